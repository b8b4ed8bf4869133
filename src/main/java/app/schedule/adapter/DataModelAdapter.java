/*
 * Shows a mixed list of DataModel rows in a RecyclerView and picks a layout and holder for each
 * row from the row's class. getItemViewType turns an item's class into its index in TYPES.
 * onCreateViewHolder maps that index to a holder built over an inflated layout. onBindViewHolder
 * then tells rows apart by holder class and casts the item to the matching model, so all three
 * steps must keep the same pairing of class, view type and holder. Where a row sets taps, they
 * reach listener through onClick with the model and a key, or go to ContractClickListener for
 * contract cards.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;
import app.binding.AmountItemBinding;
import app.binding.CardBinding;
import app.binding.DocumentBinding;
import app.binding.IconTextBinding;
import app.ui.changes.AmountHolder;
import app.binding.VariantGroupBinding;
import app.ui.changes.ButtonHolder;
import app.ui.changes.CardHolder;
import app.ui.changes.CardSimpleHolder;
import app.ui.changes.ContractClickListener;
import app.ui.changes.ItemHolder;
import app.ui.changes.LinkHolder;
import app.ui.changes.RootHolder;
import app.ui.changes.ScheduleHolder;
import app.ui.changes.StatusHolder;

import com.app.microleasing.R;
import com.app.microleasing.data.dto.ShortContractPayment;
import com.app.microleasing.data.dto.ShortSumOverPayments;
import com.app.microleasing.ui.model.DataModel;

import listeners.AdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of DataModel rows of mixed types; each model type has its own holder and view type. Taps
 * go to listener with the row's model and an action key.
 */
public final class DataModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each class's position in this list is its view type number, and the cases in
     * onCreateViewHolder are written against these positions, so reordering or inserting entries
     * moves rows to other layouts. ErrorPageModel sits at 6, which has no case and falls to the
     * default ItemHolder.
     */
    private static final List<Class<?>> TYPES = java.util.Arrays.asList(
            DataModel.ContractModel.class,
            DataModel.HeaderModel.class,
            DataModel.DocumentModel.class,
            DataModel.ScheduleFilterModel.class,
            DataModel.ScheduleModel.class,
            DataModel.ListFillModel.class,
            DataModel.ErrorPageModel.class,
            DataModel.QuestionnaireModel.class,
            DataModel.ButtonModel.class
    );

    /**
     * May be null; onClick then drops every tap.
     */
    public final AdapterListener listener;
    /**
     * Rows in display order; each entry is expected to be an instance of a class in TYPES, since
     * binding casts it according to its holder.
     */
    public final List<Object> items = new ArrayList<>();

    public DataModelAdapter(AdapterListener listener) {
        this.listener = listener;
    }

    public final void clear() {
        items.clear();
    }

    /**
     * A null list adds nothing.
     */
    public final void addItems(List<?> list) {
        if (list != null) {
            // Appends after the current rows in the list's order; duplicates become separate rows.
            items.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // indexOf compares Class objects by equality, so only the item's exact class matches; e.g.
        // a DataModel.ScheduleModel at any position gives 4.
        return TYPES.indexOf(items.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context keeps the parent's theme; each layout is inflated
        // with attachToRoot false because RecyclerView attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new AmountHolder(new AmountItemBinding(inflater.inflate(R.layout.amount_item, parent, false)), listener);
            case 1: {
                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.item_header, parent, false);
                // Header rows reuse ActionItemBinding with only the first text view set and the
                // other slots null, so onBindViewHolder may use only binding.first for this
                // holder.
                return new ButtonHolder(new ActionItemBinding(view, view.findViewById(R.id.header_tv), null, null, null, 0), listener);
            }
            case 2:
                return new CardSimpleHolder(DocumentBinding.bind(inflater.inflate(R.layout.document, parent, false)), listener);
            case 3: {
                CardView view = (CardView) inflater.inflate(R.layout.item_card, parent, false);
                return new StatusHolder(new CardBinding(view, view.findViewById(R.id.title), 0), listener);
            }
            case 4: {
                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.item_schedule, parent, false);
                return new ScheduleHolder(new ActionItemBinding(view, view.findViewById(R.id.paymentDateTv),
                        view.findViewById(R.id.sumTv), view.findViewById(R.id.sumPaidTv),
                        view.findViewById(R.id.paymentTextTv), 0), listener);
            }
            // Types 5, 7 and the default share the icon-text layout and differ only in holder
            // class, which is what onBindViewHolder branches on.
            case 5:
                return new RootHolder(iconText(inflater, parent), listener);
            case 7:
                return new LinkHolder(iconText(inflater, parent), listener);
            case 8: {
                CardView view = (CardView) inflater.inflate(R.layout.item_card, parent, false);
                return new CardHolder(new VariantGroupBinding(view, view.findViewById(R.id.title), 1), listener);
            }
            // Reached by type 6, the ErrorPageModel rows.
            default:
                return new ItemHolder(iconText(inflater, parent), listener);
        }
    }

    /**
     * Builds the binding by looking up the title, icon and description views inside
     * item_icon_text, so those ids must exist in that layout.
     */
    private static IconTextBinding iconText(LayoutInflater inflater, ViewGroup parent) {
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.item_icon_text, parent, false);
        return new IconTextBinding(view, (TextView) view.findViewById(R.id.title),
                (ImageView) view.findViewById(R.id.icon), (TextView) view.findViewById(R.id.description));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, not the view type, so each cast below holds only
        // because onCreateViewHolder gives that holder class to exactly one model class.
        Object item = items.get(position);
        if (holder instanceof AmountHolder) {
            bindContract((AmountHolder) holder, (DataModel.ContractModel) item);
        } else if (holder instanceof ButtonHolder) {
            DataModel.HeaderModel field = (DataModel.HeaderModel) item;
            ((ButtonHolder) holder).binding.first.setText(field.getTitle());
            holder.itemView.setOnClickListener(view -> onClick(field, null));
        } else if (holder instanceof CardSimpleHolder) {
            DataModel.DocumentModel field = (DataModel.DocumentModel) item;
            View root = holder.itemView;
            ((TextView) root.findViewById(R.id.title)).setText(field.getTitle());
            ((TextView) root.findViewById(R.id.description)).setText(field.getDate());
            // An empty hash leaves the hash view hidden.
            TextView hashView = ((CardSimpleHolder) holder).binding.hashView;
            // Both branches set visibility because views are recycled: a hash view hidden for an
            // earlier row with an empty hash is shown again for a non-empty one. GONE also frees
            // its space.
            if (field.getHash().length() > 0) {
                hashView.setVisibility(View.VISIBLE);
                hashView.setText(field.getHash());
            } else {
                hashView.setVisibility(View.GONE);
            }
            // Only document rows pass a key, "OPEN_DOCUMENT"; every other onClick call here passes
            // null.
            root.setOnClickListener(view -> onClick(field, "OPEN_DOCUMENT"));
        } else if (holder instanceof StatusHolder) {
            DataModel.ScheduleFilterModel field = (DataModel.ScheduleFilterModel) item;
            StatusHolder statusHolder = (StatusHolder) holder;
            statusHolder.binding.title.setText(field.getTitle());
            // Active filters are tinted green and inactive ones grey_4; the tint is set on every
            // bind, so a recycled row never keeps the previous row's colour.
            statusHolder.tintText(statusHolder.binding.title, field.isActive() ? R.color.green : R.color.grey_4);
            holder.itemView.setOnClickListener(view -> onClick(field, null));
        } else if (holder instanceof ScheduleHolder) {
            DataModel.ScheduleModel field = (DataModel.ScheduleModel) item;
            ActionItemBinding binding = ((ScheduleHolder) holder).binding;
            // The second view joins sum and currency with a space, e.g. sum 150 and currency "EUR"
            // give "150 EUR". Schedule rows set no click listener of their own here.
            binding.first.setText(field.getPaymentDate());
            ((TextView) binding.second).setText(field.getSum() + " " + field.getCurrency());
            ((TextView) binding.third).setText(field.getSumPaid());
            ((TextView) binding.fourth).setText(field.getText());
            ((ScheduleHolder) holder).bindLink((TextView) binding.fourth, field);
        } else if (holder instanceof RootHolder) {
            DataModel.ListFillModel field = (DataModel.ListFillModel) item;
            bindIconText(((RootHolder) holder).binding, field.getImage(), field.getTitle(), field.getHint());
            holder.itemView.setOnClickListener(view -> onClick(field, null));
        } else if (holder instanceof LinkHolder) {
            // A questionnaire: its number, its status and the icon of its state.
            DataModel.QuestionnaireModel field = (DataModel.QuestionnaireModel) item;
            // The number is turned into a string and filled into the questionnaire_with_number
            // template, e.g. 3 becomes the argument "3"; the icon comes from the state's
            // getIconRes.
            String title = holder.itemView.getContext().getString(R.string.questionnaire_with_number, String.valueOf(field.getNumber()));
            bindIconText(((LinkHolder) holder).binding, field.getState().getIconRes(), title, field.getStatus());
            holder.itemView.setOnClickListener(view -> onClick(field, null));
        } else if (holder instanceof CardHolder) {
            // A section's "show all" button.
            DataModel.ButtonModel field = (DataModel.ButtonModel) item;
            ((TextView) ((CardHolder) holder).binding.content).setText(field.getTitle());
            holder.itemView.setOnClickListener(view -> onClick(field, null));
        } else {
            // Reached by elimination of every other holder type, so only ErrorPageModel rows may
            // get here.
            DataModel.ErrorPageModel field = (DataModel.ErrorPageModel) item;
            bindIconText(((ItemHolder) holder).binding, field.getImage(), field.getTitle(), field.getHint());
            // The hint is the refresh prompt: a tap asks the screen to load again.
            ((ItemHolder) holder).binding.subtitleTv.setOnClickListener(view -> onClick(field, null));
        }
    }

    private static void bindIconText(IconTextBinding binding, int image, String title, String subtitle) {
        // All three views are set on every bind, so a recycled row shows nothing left over from
        // its previous item.
        binding.icon.setImageResource(image);
        binding.titleTv.setText(title);
        binding.subtitleTv.setText(subtitle);
    }

    /**
     * A contract card: its title and subject, the next payment, the overpayment and the insurer.
     * A tap on the card opens the contract; a tap on the insurer asks for its notification.
     */
    private static void bindContract(AmountHolder holder, DataModel.ContractModel field) {
        View root = holder.itemView;
        ((TextView) root.findViewById(R.id.title)).setText(field.getTitle());
        ((TextView) root.findViewById(R.id.description)).setText(field.getSubjectName());
        ShortContractPayment pay = field.getNextPay();
        // A null next payment blanks all five payment fields, because the holder may have shown
        // another contract's payment before. A null sum alone gives an empty amount while the
        // other four fields still fill.
        if (pay != null) {
            holder.amountBinding.amountTv.setText(pay.getSum() == null ? "" : String.valueOf(pay.getSum()));
            holder.amountBinding.currencyTv.setText(pay.getCurrency());
            holder.amountBinding.expiryDateTv.setText(pay.getDate());
            holder.amountBinding.daysTv.setText(pay.getDays());
            holder.amountBinding.rateTv.setText(pay.getText());
        } else {
            holder.amountBinding.amountTv.setText("");
            holder.amountBinding.currencyTv.setText("");
            holder.amountBinding.expiryDateTv.setText("");
            holder.amountBinding.daysTv.setText("");
            holder.amountBinding.rateTv.setText("");
        }
        ShortSumOverPayments overPayment = field.getOverPayment();
        // A missing overpayment is blanked the same way; when it is present, the title holds the
        // sum and the subtitle the currency.
        if (overPayment != null) {
            holder.overPaymentBinding.titleTv.setText(overPayment.getSum());
            holder.overPaymentBinding.subtitleTv.setText(overPayment.getCurrency());
        } else {
            holder.overPaymentBinding.titleTv.setText("");
            holder.overPaymentBinding.subtitleTv.setText("");
        }
        TextView insurer = root.findViewById(R.id.insurerTv);
        // With no insurer the text is set to null, which a TextView shows as empty.
        insurer.setText(field.getInsurer() == null ? null : field.getInsurer().getName());
        // Both listeners are replaced on every bind, so a recycled card acts on the contract it
        // shows now.
        insurer.setOnClickListener(new ContractClickListener(holder, field, 0));
        root.setOnClickListener(new ContractClickListener(holder, field, 1));
    }

    /**
     * Routes row taps to listener with the row's model and key; with a null listener, taps do
     * nothing.
     */
    private void onClick(Object field, String key) {
        if (listener != null) {
            listener.onItemClick(field, key);
        }
    }
}
