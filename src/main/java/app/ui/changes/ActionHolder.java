package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;
import functions.ActionCallback;
import results.NoResult;

/**
 * Action row holder whose callback DispatchClickListener kind 1 runs. VIEW_TYPE comes from the
 * shared counter at class initialization.
 */
public final class ActionHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();
    // Each holder class takes the next free view type
    public static int VIEW_TYPE = com.bumptech.glide.e_2.o++;
    public final ActionItemBinding binding;
    public final ActionCallback<NoResult> callback;

    public ActionHolder(ActionItemBinding actionItemBinding, ActionCallback<NoResult> actionCallback) {
        super(actionItemBinding.getRoot());
        this.binding = actionItemBinding;
        this.callback = actionCallback;
    }

    public static final class Companion {
    }
}
