package app.ui.changes;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.ui.model.FileModel;

import app.binding.DocumentBinding;
import functions.Callback;
import results.NoResult;

/**
 * Document row holder. VIEW_TYPE is fixed when the class first initializes, so its number depends
 * on which counter-based holders load first.
 */
public final class FileHolder extends RecyclerView.ViewHolder {

    public static final Companion COMPANION = new Companion();
    // Each holder class takes the next free view type
    public static int VIEW_TYPE = com.bumptech.glide.e_2.o++;

    public final DocumentBinding binding;
    public final Callback<FileModel, NoResult> callback;

    public FileHolder(DocumentBinding documentBinding, Callback<? super FileModel, NoResult> callback) {
        super(documentBinding.getRoot());
        this.binding = documentBinding;
        this.callback = (Callback<FileModel, NoResult>) callback;
    }

    public static final class Companion {
    }
}
