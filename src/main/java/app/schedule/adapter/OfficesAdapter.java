/*
 * Lists office contact cards, each showing address, email, phone and opening hours.
 * onCreateViewHolder inflates the card and checks its four text views. onBindViewHolder fills them
 * from the office at that position and wires the phone and email views to OfficeInfoClickListener,
 * which dials or composes mail.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ActionItemBinding;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.OfficesModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OfficesAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is replaced from outside; binding and counting both read the current list.
     */
    public List<OfficesModel.OfficeInfo> offices;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfficeViewHolder holder = (OfficeViewHolder) viewHolder;
        OfficesModel.OfficeInfo info = offices.get(position);
        Intrinsics.checkNotNullParameter(info, "item");
        // Listeners are set anew on every bind, so a recycled card dials or mails the office it
        // now shows: the phone view gets type 0 and the email view type 1.
        ActionItemBinding binding = holder.binding;

        // Bind data to views
        ((TextView) binding.second).setText(info.getEmail());
        // The binding's first view holds the address, second the email, third the phone and fourth
        // the hours.
        binding.first.setText(info.getAddress());
        ((TextView) binding.third).setText(info.getPhone());

        // Build work time string
        if (!info.getWorkTime().isEmpty()) {
            // Visibility is set on both branches because holders are recycled, and a card last
            // used for an office without hours would otherwise stay hidden.
            StringBuilder timeBuilder = new StringBuilder();
            int size = info.getWorkTime().size();
            // Entries are joined with a newline between them and none after the last, so entries
            // "A" and "B" become "A\nB" and a single entry gets no newline at all.
            for (int i = 0; i < size; i++) {
                timeBuilder.append(info.getWorkTime().get(i));
                if (i != info.getWorkTime().size() - 1) {
                    timeBuilder.append("\n");
                }
            }
            ((TextView) binding.fourth).setText(timeBuilder.toString());
            ((TextView) binding.fourth).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.fourth).setVisibility(View.GONE);
        }

        // Set click listeners
        ((TextView) binding.third).setOnClickListener(new OfficeInfoClickListener(holder, info, 0));
        ((TextView) binding.second).setOnClickListener(new OfficeInfoClickListener(holder, info, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_office_info, parent, false);

        // id tracks the view looked up last, so the exception below names the first one missing
        // from the layout.
        int id = R.id.officeAddressTv;
        TextView addressTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.officeAddressTv);
        if (addressTv != null) {
            id = R.id.officeEmailTv;
            TextView emailTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.officeEmailTv);
            if (emailTv != null) {
                id = R.id.officePhoneTv;
                TextView phoneTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.officePhoneTv);
                if (phoneTv != null) {
                    id = R.id.officeTimeTv;
                    TextView timeTv = (TextView) ViewBindings.findChildViewById(itemView, R.id.officeTimeTv);
                    if (timeTv != null) {
                        // The card's root must be a LinearLayout; OfficeViewHolder casts
                        // binding.layout back to it as the holder's item view.
                        LinearLayout itemView1 = (LinearLayout) itemView;
                        ActionItemBinding binding = new ActionItemBinding(itemView1, addressTv, emailTv, phoneTv, timeTv, 3);
                        return new OfficeViewHolder(binding);
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: "
            .concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

     public final class OfficeViewHolder extends RecyclerView.ViewHolder {
        public final ActionItemBinding binding;

        public OfficeViewHolder(ActionItemBinding binding) {
            super((LinearLayout) binding.layout);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return offices.size();
    }

    public OfficesAdapter() {
        offices = EmptyList.INSTANCE;
    }
}
