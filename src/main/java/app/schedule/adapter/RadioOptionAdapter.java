/*
 * Shows a list of options as rows with a title and a radio button, using a row layout chosen by
 * the caller, and reports which option a row tap picks. The checked state shown comes only from
 * each item's getChecked() at bind time. A tap just hands the item to onItemSelected and changes
 * no checked flag itself.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.CheckedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RadioOptionAdapter extends RecyclerView.Adapter {
    /**
     * Layout inflated for every row; it must contain a TextView with id title and a RadioButton
     * with id radio_button.
     */
    public int layoutResId;
    public final List<CheckedItem> options;
    /**
     * Read when a tap happens, not when holders are made, so it can be set or swapped after the
     * list is shown; while it is null, taps do nothing.
     */
    public Function1<? super CheckedItem, Unit> onItemSelected;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RadioOptionViewHolder holder = (RadioOptionViewHolder) viewHolder;
        CheckedItem item = (CheckedItem) this.options.get(position);
        holder.titleView.setText(item.getTitle());
        // Setting checked explicitly on each bind clears any state left over from the recycled
        // row's previous item.
        holder.radioButton.setChecked(item.getChecked());
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    public RadioOptionAdapter(int layoutResId, List options) {
        this.layoutResId = layoutResId;
        this.options = options;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new RadioOptionViewHolder(view);
    }

    public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public RadioButton radioButton;

        public RadioOptionViewHolder(View itemView) {
            super(itemView);
            // A missing title or radio_button view makes the null check throw when the holder is
            // created, not later at bind.
            View titleFound = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(titleFound, "itemView.findViewById(R.id.title)");
            titleView = (TextView) titleFound;

            View radioFound = itemView.findViewById(R.id.radio_button);
            Intrinsics.checkNotNullExpressionValue(radioFound, "itemView.findViewById(R.id.radio_button)");
            radioButton = (RadioButton) radioFound;

            itemView.setOnClickListener(view -> {
                Function1 callback = onItemSelected;
                if (callback == null) return;

                // The position is looked up when the tap happens, not when the row is bound, so it
                // follows rows moved after binding.
                int index = getBindingAdapterPosition();
                // NO_POSITION comes back when the holder is no longer bound to a position in this
                // adapter, such as during removal, so those taps are dropped.
                if (index == RecyclerView.NO_POSITION) return;
                callback.invoke(options.get(index));
            });
        }
    }
}
