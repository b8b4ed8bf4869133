package app.ui.changes;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentBinding;
import listeners.AdapterListener;

public final class CardSimpleHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final DocumentBinding binding;
    public final AdapterListener callback;

    static {
        // Always 0, the same view type as several other holders here, so it cannot tell them
        // apart.
        VIEW_TYPE = 0;
    }

    public CardSimpleHolder(DocumentBinding documentBinding, AdapterListener adapterListener) {
        // The binding root must be a CardView; any other root fails this cast.
        super((CardView) documentBinding.root);
        this.binding = documentBinding;
        this.callback = adapterListener;
    }
}
