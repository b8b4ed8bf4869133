/*
 * Wraps an IconTextBinding row and the AdapterListener that receives its clicks. Its VIEW_TYPE is
 * set to 0 in a static block and never changes.
 */
package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import listeners.AdapterListener;

public final class LinkHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final IconTextBinding binding;
    public final AdapterListener callback;

    static {
        VIEW_TYPE = 0;
    }

    public LinkHolder(IconTextBinding iconTextBinding, AdapterListener adapterListener) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
        this.callback = adapterListener;
    }
}
