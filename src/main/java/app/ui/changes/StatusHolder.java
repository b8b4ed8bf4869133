/*
 * Holds a card row binding, the listener for its clicks and a fixed VIEW_TYPE of 0. tintText
 * recolors a text view in the row from a color resource through the row's context.
 */
package app.ui.changes;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import listeners.AdapterListener;

public final class StatusHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final CardBinding binding;
    public final AdapterListener callback;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * color is a color resource ID, not a color value; it is resolved through the item view's
     * context.
     */
    public final void tintText(TextView textView, int color) {
        Context context = this.itemView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, color));
    }

    public StatusHolder(CardBinding cardBinding, AdapterListener adapterListener) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
        this.callback = adapterListener;
    }
}
