/*
 * Holds a card row binding, with no click listener or view type of its own.
 */
package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;

public final class SingleHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public SingleHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
