package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;
import listeners.AdapterListener;

public final class ButtonHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ActionItemBinding binding;
    public final AdapterListener callback;

    static {
        // Derived from the class name so it differs from the view types of the other holders.
        VIEW_TYPE = ButtonHolder.class.getName().hashCode();
    }

    public ButtonHolder(ActionItemBinding actionItemBinding, AdapterListener adapterListener) {
        super(actionItemBinding.getRoot());
        this.binding = actionItemBinding;
        this.callback = adapterListener;
    }
}
