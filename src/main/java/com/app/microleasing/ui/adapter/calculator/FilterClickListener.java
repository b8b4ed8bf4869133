package com.app.microleasing.ui.adapter.calculator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.DataModel;
import com.bumptech.glide.g_2;

import d3.AdapterListener;

import app.ui.changes.StatusHolder;

import app.kotlin.internal.v;

import java.util.ArrayList;
import java.util.Iterator;

import app.forms.ThrottledAction;

/**
 * One listener class serves two holder kinds, chosen by type. 0 means holder is a
 * SelectorHorizontalViewHolder. Any other value means a StatusHolder with a ScheduleFilterModel
 * field. A mismatch fails with ClassCastException only when clicked.
 */
public final class FilterClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object field;
    /**
     * In the default branch every element is cast to StatusHolder, so the list must hold only that
     * kind there.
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

        switch (type) {
            case 0:
                SelectorHorizontalViewHolder holder = (SelectorHorizontalViewHolder) this.holder;
                Object field = this.field;
                ArrayList viewHolders = this.viewHolders;

                v.o(holder, "this$0");
                v.o(field, "$field");
                v.o(viewHolders, "$filterViewHolderList");

                ThrottledAction.runIfElapsed(holder.codeThrottle, new SelectorHorizontalViewHolder$setActiveChoice$1$1(holder, field, viewHolders));
                break;

            default:
                StatusHolder holder2 = (StatusHolder) this.holder;
                DataModel.ScheduleFilterModel field2 = (DataModel.ScheduleFilterModel) this.field;
                Iterable viewHolders2 = (Iterable) this.viewHolders;

                int i = StatusHolder.VIEW_TYPE;
                v.o(holder2, "this$0");
                v.o(field2, "$field");
                v.o(viewHolders2, "$filterViewHolderList");

                // The callback is optional. Without it the rows are still restyled below.
                AdapterListener adapterListener = holder2.callback;
                if (adapterListener != null) {
                    adapterListener.onItemClick(field2, null);
                }

                Iterator iterator = viewHolders2.iterator();

                // mark the clicked holder as selected and all others as unselected
                while (iterator.hasNext()) {
                    StatusHolder it = (StatusHolder) iterator.next();

                    if (!v.h(it.binding, holder2.binding)) {
                        it.binding.titleSchedule.setBackground(g_2.F(it.itemView.getContext(), R.drawable.circle_unselected));
                        holder2.tintText(it.binding.titleSchedule, R.color.grey_4);
                    } else {
                        holder2.binding.titleSchedule.setBackground(g_2.F(holder2.itemView.getContext(), R.drawable.circle_selected));
                        // tintText is called on the clicked holder, but it is applied to each
                        // row's own title view.
                        holder2.tintText(it.binding.titleSchedule, R.color.green);
                    }
                }
                break;
        }
    }
}
