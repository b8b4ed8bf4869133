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
        // Derived from this holder's class name, so it differs from the other holders' view types.
        VIEW_TYPE = CardSimpleHolder.class.getName().hashCode();
    }

    public CardSimpleHolder(DocumentBinding documentBinding, AdapterListener adapterListener) {
        // The binding root must be a CardView; any other root fails this cast.
        super((CardView) documentBinding.root);
        this.binding = documentBinding;
        this.callback = adapterListener;
    }
}
