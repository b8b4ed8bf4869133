/*
 * Holds a file row's binding and the callback that receives its FileModel. VIEW_TYPE is taken from
 * the shared counter UiHelpers.nextViewType when the class is first loaded, so its number depends
 * on the order in which such holders are initialized.
 */
package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.ui.model.FileModel;

import binding.ItemFileBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();
    // Each holder class takes the next free view type
    public static int VIEW_TYPE = com.bumptech.glide.UiHelpers.nextViewType++;

    public final ItemFileBinding binding;
    public final Function1<FileModel, Unit> callback;

    public FileHolder(ItemFileBinding documentBinding, Function1<? super FileModel, Unit> callback) {
        super(documentBinding.getRoot());
        this.binding = documentBinding;
        this.callback = (Function1<FileModel, Unit>) callback;
    }

    public static final class Companion {
    }
}
