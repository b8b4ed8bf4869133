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
        // Derived from this holder's class name, so it stays apart from the other holders' view types.
        VIEW_TYPE = CardHolder.class.getName().hashCode();
    }

    public CardHolder(VariantGroupBinding update, AdapterListener adapterListener) {
        // The binding root must be a CardView; any other root fails this cast.
        super((CardView) update.getRoot());
        this.binding = update;
        this.callback = adapterListener;
    }
}
