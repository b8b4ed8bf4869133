/*
 * Holds a product offer row's binding and the listener that OfferClickListener calls on taps. Each
 * holder creates its own ItemHelper, so rows share no helper state.
 */
package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.databinding.ItemProductOfferBinding;
import app.schedule.adapter.ItemHelper;
import listeners.AdapterListener;

public final class OfferHolder extends RecyclerView.ViewHolder {
    public final ItemProductOfferBinding binding;
    public final AdapterListener callback;
    public final ItemHelper helper;

    public OfferHolder(ItemProductOfferBinding contractManagerInfoBinding, AdapterListener adapterListener) {
        super(contractManagerInfoBinding.getRoot());
        this.binding = contractManagerInfoBinding;
        this.callback = adapterListener;
        this.helper = new ItemHelper();
    }
}
