package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.CheckedItem;

import app.kotlin.internal.v;

import java.util.List;

/**
 * Shows each CheckedItem as a title and a radio button, with the checked state taken from the
 * item. Tapping a row passes that option to onItemSelected.
 */
public final class RadioOptionAdapter extends RecyclerView.Adapter {
    public int layoutResId;
    public final List<CheckedItem> options;
    /**
     * When this is null, row taps are ignored.
     */
    public y9.l_2<? super CheckedItem, p9.d_2> onItemSelected;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RadioOptionViewHolder holder = (RadioOptionViewHolder) viewHolder;
        CheckedItem item = (CheckedItem) this.options.get(position);
        holder.titleView.setText(item.title);
        holder.radioButton.setChecked(item.checked);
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
        v.o(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // gives the inflated view its layout params.
        View view = inflater.inflate(layoutResId, parent, false);
        v.n(view, "view");
        return new RadioOptionViewHolder(view);
    }

    public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public RadioButton radioButton;

        public RadioOptionViewHolder(View itemView) {
            super(itemView);
            View titleFound = itemView.findViewById(R.id.title);
            v.n(titleFound, "itemView.findViewById(R.id.title)");
            titleView = (TextView) titleFound;

            View radioFound = itemView.findViewById(R.id.radio_button);
            v.n(radioFound, "itemView.findViewById(R.id.radio_button)");
            radioButton = (RadioButton) radioFound;

            // The listener is set once per holder. The position is resolved on each tap rather
            // than fixed here, so a recycled holder still reports the row it currently shows.
            itemView.setOnClickListener(
                new ClickHandler(RadioOptionAdapter.this, this, 0)
            );
        }
    }
}
