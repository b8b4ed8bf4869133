package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;
import listeners.AdapterListener;

public final class ButtonHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ActionItemBinding binding;
    public final AdapterListener callback;

    static {
        // Always 0, the same view type as several other holders, so it cannot tell them apart.
        VIEW_TYPE = 0;
    }

    public ButtonHolder(ActionItemBinding actionItemBinding, AdapterListener adapterListener) {
        super(actionItemBinding.getRoot());
        this.binding = actionItemBinding;
        this.callback = adapterListener;
    }
}
