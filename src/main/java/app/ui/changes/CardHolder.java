package app.ui.changes;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VariantGroupBinding;
import listeners.AdapterListener;

public final class CardHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final VariantGroupBinding binding;
    public final AdapterListener callback;

    static {
        // Always 0, the same view type as several other holders in this package, so it cannot tell
        // them apart.
        VIEW_TYPE = 0;
    }

    public CardHolder(VariantGroupBinding update, AdapterListener adapterListener) {
        // The binding root must be a CardView; any other root fails this cast.
        super((CardView) update.getRoot());
        this.binding = update;
        this.callback = adapterListener;
    }
}
