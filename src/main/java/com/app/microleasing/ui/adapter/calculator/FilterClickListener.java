/*
 * Serves two kinds of filter holder with one click listener class, chosen by the type code given
 * at construction. Type 0 treats the holder as a SelectorHorizontalViewHolder and passes an action
 * for the field and the holder list through that holder's throttle. Any other type treats the
 * holder as a StatusHolder. It reports the ScheduleFilterModel to the holder's adapter callback,
 * then restyles every holder in the list so that only the clicked one looks selected.
 */
package com.app.microleasing.ui.adapter.calculator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.DataModel;
import androidx.core.content.ContextCompat;

import listeners.AdapterListener;

import app.ui.changes.StatusHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.forms.ThrottledAction;

public final class FilterClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object field;
    /**
     * Holds every holder of the filter row. The type 0 branch passes it on whole, and the other
     * branch walks it to restyle the sibling views.
     */
    public final ArrayList viewHolders;

    public FilterClickListener(RecyclerView.ViewHolder holder, Object field, ArrayList viewHolders, int type) {
        this.type = type;
        this.holder = holder;
        this.field = field;
        this.viewHolders = viewHolders;
    }

    @Override
    public final void onClick(View view) {

        // The fields are stored loosely typed, so each branch casts them. If the type code doesn't
        // match the holder class, the click fails with a ClassCastException.
        switch (type) {
            case 0:
                SelectorHorizontalViewHolder holder = (SelectorHorizontalViewHolder) this.holder;
                Object field = this.field;
                ArrayList viewHolders = this.viewHolders;

                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(field, "$field");
                Intrinsics.checkNotNullParameter(viewHolders, "$filterViewHolderList");

                ThrottledAction.runIfElapsed(holder.getCodeThrottle(), new SelectorHorizontalViewHolderSetActiveChoiceAction(holder, field, viewHolders));
                break;

            default:
                StatusHolder holder2 = (StatusHolder) this.holder;
                DataModel.ScheduleFilterModel field2 = (DataModel.ScheduleFilterModel) this.field;
                Iterable viewHolders2 = (Iterable) this.viewHolders;

                int i = StatusHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(field2, "$field");
                Intrinsics.checkNotNullParameter(viewHolders2, "$filterViewHolderList");

                AdapterListener adapterListener = holder2.callback;
                // The callback is optional. Without it the selection styling below still changes,
                // but nobody is notified.
                if (adapterListener != null) {
                    adapterListener.onItemClick(field2, null);
                }

                Iterator iterator = viewHolders2.iterator();

                // mark the clicked holder as selected and all others as unselected
                while (iterator.hasNext()) {
                    StatusHolder it = (StatusHolder) iterator.next();

                    // The clicked holder is found by comparing bindings with a null-safe equals,
                    // not by its position in the list.
                    if (!Intrinsics.areEqual(it.binding, holder2.binding)) {
                        it.binding.title.setBackground(ContextCompat.getDrawable(it.itemView.getContext(), R.drawable.circle_unselected));
                        holder2.tintText(it.binding.title, R.color.grey_4);
                    } else {
                        holder2.binding.title.setBackground(ContextCompat.getDrawable(holder2.itemView.getContext(), R.drawable.circle_selected));
                        holder2.tintText(it.binding.title, R.color.green);
                    }
                }
                break;
        }
    }
}
