/*
 * Routes a row tap to one of several view-holder behaviours, chosen by actionType, with target
 * holding the view holder and payload the model the row shows. Each branch casts both fields to
 * the types it expects. It then does one of three things: calls a static handler on the holder
 * class, forwards the model to the holder's callback, or, for a checkbox row, resets the title's
 * length limit and dropdown icon. One class therefore serves calculator buttons, file entries,
 * links and form fields alike.
 */
package app.schedule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckBoxFieldBinding;
import app.ui.changes.CardHolder;
import app.ui.changes.FileHolder;
import app.ui.changes.FileItemHolder;
import app.ui.changes.LinkHolder;

import com.app.microleasing.R;
import com.app.microleasing.ui.adapter.calculator.CalcButtonViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldInputPriceViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldInputSelectionViewHolder;
import com.app.microleasing.ui.model.CalculatorDataModel;
import com.app.microleasing.ui.model.DataModel;
import com.app.microleasing.ui.model.FileModel;
import com.app.microleasing.ui.model.fields.FieldCheckBox;
import com.app.microleasing.ui.model.fields.FieldInput;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.model.fields.FieldSelection;

import com.app.microleasing.ui.adapter.viewholders.field.FieldCheckBoxViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.RemovableInputViewHolder;
import app.kotlin.internal.v;
import listeners.AdapterListener;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value without its own case, such as 0 or 1, falls to the
     * default branch.
     */
    public final /* synthetic */ int actionType;
    /**
     * The view holder the tap belongs to; its runtime class must match what the branch for
     * actionType casts to, or the tap throws ClassCastException.
     */
    public final Object target;
    /**
     * The model bound to that row, passed on as it is to the holder's handler or callback; it too
     * is cast per branch.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 2: {
                // The calculator button branch leaves all handling to a static method of the
                // holder class, given the holder and the pressed button's model.
                CalcButtonViewHolder.onButtonClick((CalcButtonViewHolder) this.target, (CalculatorDataModel.Btn) this.payload);
                break;
            }
            case 3: {
                CardHolder owner = (CardHolder) this.target;
                DataModel.ButtonModel field = (DataModel.ButtonModel) this.payload;
                int viewType = CardHolder.VIEW_TYPE;
                v.o(owner, "this$0");
                v.o(field, "$field");
                // callback may be null, and then the tap does nothing. Cases 3, 11, 14 and the
                // default branch all work this way. They differ only in the action key passed:
                // null or "REMOVE_PHONE".
                AdapterListener listener = owner.callback;
                if (listener != null) {
                    listener.onAction(field, null);
                }
                break;
            }
            case 8: {
                // Both file branches hand the tapped file entry to the holder's callback; they
                // differ only in the holder class that target is cast to.
                FileHolder owner = (FileHolder) this.target;
                FileModel.Content item = (FileModel.Content) this.payload;
                FileHolder.Companion companion = FileHolder.COMPANION;
                v.o(owner, "this$0");
                v.o(item, "$item");
                owner.callback.v(item);
                break;
            }
            case 9: {
                FileItemHolder owner = (FileItemHolder) this.target;
                FileModel.Content item = (FileModel.Content) this.payload;
                FileItemHolder.Companion companion = FileItemHolder.COMPANION;
                v.o(owner, "this$0");
                v.o(item, "$item");
                owner.callback.v(item);
                break;
            }
            case 11: {
                LinkHolder owner = (LinkHolder) this.target;
                DataModel.QuestionnaireModel field = (DataModel.QuestionnaireModel) this.payload;
                int viewType = LinkHolder.VIEW_TYPE;
                v.o(owner, "this$0");
                v.o(field, "$field");
                AdapterListener listener = owner.callback;
                if (listener != null) {
                    listener.onAction(field, null);
                }
                break;
            }
            case 13: {
                FieldCheckBoxViewHolder owner = (FieldCheckBoxViewHolder) this.target;
                FieldCheckBox item = (FieldCheckBox) this.payload;
                FieldCheckBoxViewHolder.Companion companion = FieldCheckBoxViewHolder.Companion;
                v.o(owner, "this$0");
                v.o(item, "$field");
                // The decision reads the title's current length. Over 300 characters gives a
                // 300-character limit and the expand icon; 300 or fewer gives an unbounded limit
                // and the collapse icon. For example, 450 characters makes longText true and 120
                // makes it false.
                boolean longText = ((CheckBoxFieldBinding) owner.binding).title.length() > 300;
                if (longText) {
                    ((CheckBoxFieldBinding) owner.binding).title.setFilters(new InputFilter.LengthFilter[]{
                        new InputFilter.LengthFilter(300)
                    });
                } else {
                    ((CheckBoxFieldBinding) owner.binding).title.setFilters(new InputFilter.LengthFilter[]{
                        new InputFilter.LengthFilter(Integer.MAX_VALUE)
                    });
                }

                TextView dropdownView = ((CheckBoxFieldBinding) owner.binding).expand;
                Context context = owner.itemView.getContext();
                // The icon comes from the same longText flag, so the limit and the icon always
                // change together.
                int iconRes = longText ? R.drawable.ic_dropdown_expand : R.drawable.ic_dropdown_collapse;
                Object resolver = x.a_2.a;
                Drawable icon = x.a_2.c.b(context, iconRes);
                // Only the end drawable is set; passing null for the other three clears any start,
                // top or bottom drawable the view had.
                dropdownView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                // The text is set last, after the new filter is in place, from the model's title2.
                owner.setText(item.title2);
                break;
            }
            case 14: {
                // The target is cast to the removable input holder, but only the callback it
                // shares with other field holders is used, with the action key below.
                FieldViewHolder owner = (RemovableInputViewHolder) this.target;
                FieldInput item = (FieldInput) this.payload;
                RemovableInputViewHolder.Companion companion = RemovableInputViewHolder.Companion;
                v.o(owner, "this$0");
                v.o(item, "$field");
                AdapterListener listener = owner.callback;
                if (listener != null) {
                    listener.onAction(item, "REMOVE_PHONE");
                }
                break;
            }
            case 15: {
                // Price and selection fields likewise pass the holder and its field model straight
                // to static methods of the holder class.
                FieldInputPriceViewHolder.onSuffixClick(
                        (FieldInputPriceViewHolder) this.target,
                        (FieldInput) this.payload
                );
                break;
            }
            case 16: {
                FieldInputSelectionViewHolder.showSelectionDialog(
                        (FieldInputSelectionViewHolder) this.target,
                        (FieldSelection) this.payload
                );
                break;
            }
            default: {
                // Every action type not matched above lands here, so the default needs a
                // FieldViewHolder target and a FieldModel payload.
                FieldViewHolder owner = (FieldViewHolder) this.target;
                FieldModel field = (FieldModel) this.payload;
                int viewType = FieldViewHolder.NONE;
                v.o(owner, "this$0");
                v.o(field, "$field");
                AdapterListener listener = owner.callback;
                if (listener != null) {
                    listener.onAction(field, null);
                }
                break;
            }
        }
    }

    /**
     * Note the argument order: target and payload first, the action type last.
     */
    public ClickHandler(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }
}
