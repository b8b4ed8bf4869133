/*
 * Shows a file picker field as a title, a description and a three-column grid of file tiles backed
 * by a FilesAdapter. bind rebuilds the grid every time: it sets a fresh layout manager, replaces
 * any item decorations with one spacing decoration, creates a new adapter wired with add and item
 * click handlers for this picker, and submits the tile list. showError reuses the adapter from the
 * last bind and only resubmits the list, because the trailing tile carries the empty or error
 * message.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.adapter.FilesAdapter;
import com.app.microleasing.ui.model.FileModel;
import com.app.microleasing.ui.model.fields.FieldError;
import com.app.microleasing.ui.model.fields.FieldFilePicker;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.bumptech.glide.UiHelpers;

import listeners.FieldEventListener;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.binding.FieldFilePickerBinding;

import com.app.microleasing.ui.adapter.SpacingItemDecoration;

public final class FieldFilePickerViewHolder extends FieldViewHolder {

    public static final Companion Companion = new Companion();
    public static final int viewType = UiHelpers.nextViewType++;

    // Tiles in one row of the files grid
    private static final int FILES_IN_ROW = 3;
    /**
     * Set by bind. It is null before the first bind, and then showError does nothing.
     */
    public FilesAdapter filesAdapter;

    @Override
    public final void setText(CharSequence sequence) {
        ((FieldFilePickerBinding) binding).title.setText(sequence);
    }

    /**
     * A null value counts as no files. Example: with maxFiles 3 and two picked files, the result
     * is those two files plus a New tile; with three files, it is the files alone. The New tile
     * shows the content type's empty message when the error is MIN_VALUE, and getErrorMessage
     * otherwise.
     */
    public final List<FileModel> buildFileList(FieldFilePicker picker) {
        List files = picker.getValue();
        if (files == null) {
            files = EmptyList.INSTANCE;
        }

        // below the limit, a "new file" tile is appended after the picked files
        return files.size() < picker.getLimits().getMaxFiles()
                ? CollectionsKt.plus(files, CollectionsKt.listOf(new FileModel.New(picker.error == FieldError.MIN_VALUE ? itemView.getContext().getString(picker.getContentType().getEmptyMessageRes()) : getErrorMessage(picker))))
                : files;
    }

    @Override
    public final void bind(FieldModel model, List list) {
        FieldFilePicker picker = (FieldFilePicker) model;

        Intrinsics.checkNotNullParameter(list, "payloads");
        super.bind(picker, list);
        ((FieldFilePickerBinding) binding).description.setText(picker.getDescription());
        ((FieldFilePickerBinding) binding).filesList.setLayoutManager(new GridLayoutManager(itemView.getContext(), FILES_IN_ROW));
        RecyclerView recyclerView = ((FieldFilePickerBinding) binding).filesList;

        // remove all existing item decorations before adding the spacing one
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Each pass removes the decoration at index 0 until none are left. This way, binding a
        // recycled holder again does not stack spacing decorations.
        while (recyclerView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration decoration;
            int itemDecorationCount = recyclerView.getItemDecorationCount();
            if (itemDecorationCount > 0) {
                itemDecorationCount = recyclerView.getItemDecorationCount();
                if (itemDecorationCount > 0) {
                    decoration = recyclerView.getItemDecorationAt(0);
                    recyclerView.removeItemDecoration(decoration);
                } else {
                    throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
                }
            } else {
                throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
            }
        }

        ((FieldFilePickerBinding) binding).filesList.addItemDecoration(new SpacingItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.offset_pre_medium)));

        // A new adapter is made on each bind, so the add and item handlers always refer to the
        // picker that is currently bound.
        FilesAdapter adapter = new FilesAdapter();
        adapter.setOnAddClick(new FieldFilePickerBindClick(this, picker));
        adapter.setOnItemClick(new FieldFilePickerBindSelect(this, picker));
        filesAdapter = adapter;

        ((FieldFilePickerBinding) binding).filesList.setAdapter(adapter);
        ListAdapter currentAdapter = filesAdapter;
        if (currentAdapter != null) {
            currentAdapter.submitList(buildFileList(picker));
        }
    }

    public FieldFilePickerViewHolder(FieldFilePickerBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }

    @Override
    public final void showError(FieldModel model) {
        FieldFilePicker picker = (FieldFilePicker) model;
        Intrinsics.checkNotNullParameter(picker, "field");

        // The New tile's text depends on picker.error, so rebuilding and resubmitting the list is
        // how a changed error appears. ListAdapter's diffing updates only the tiles that changed.
        ListAdapter currentAdapter = filesAdapter;
        if (currentAdapter != null) {
            currentAdapter.submitList(buildFileList(picker));
        }
    }

    public static final class Companion {
    }
}
