package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContractManagerInfoBinding;
import listeners.AdapterListener;

public final class LinkHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ContractManagerInfoBinding binding;
    public final AdapterListener callback;

    static {
        // Always 0, the same view type as several other holders in this package, so it cannot tell
        // them apart.
        VIEW_TYPE = 0;
    }

    public LinkHolder(ContractManagerInfoBinding contractManagerInfoBinding, AdapterListener adapterListener) {
        super(contractManagerInfoBinding.getRoot());
        this.binding = contractManagerInfoBinding;
        this.callback = adapterListener;
    }
}
