package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemFileNewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "add a file" tile; its callback runs when it is tapped. VIEW_TYPE comes from the
 * shared counter at class initialization.
 */
public final class ActionHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();
    // Each holder class takes the next free view type
    public static int VIEW_TYPE = com.bumptech.glide.UiHelpers.nextViewType++;
    public final ItemFileNewBinding binding;
    public final Function0<Unit> callback;

    public ActionHolder(ItemFileNewBinding actionItemBinding, Function0<Unit> actionCallback) {
        super(actionItemBinding.getRoot());
        this.binding = actionItemBinding;
        this.callback = actionCallback;
    }

    public static final class Companion {
    }
}
