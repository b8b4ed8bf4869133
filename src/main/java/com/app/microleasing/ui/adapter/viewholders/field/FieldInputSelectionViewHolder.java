/*
 * Shows a selection field as an InputView whose text is the title of the checked item. Tapping the
 * input or its end icon asks the field event listener to show a selection dialog with the field's
 * options. The dialog is given an action built from this holder and field to handle the choice.
 * Listeners are attached and detached around binding, and errors appear as the input's error text.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.view.View;

import com.app.microleasing.ui.model.CheckedItem;
import com.app.microleasing.ui.model.fields.FieldModel;
import com.app.microleasing.ui.model.fields.FieldSelection;
import com.app.microleasing.ui.view.InputView;
import com.bumptech.glide.FieldHelpers;
import com.bumptech.glide.UiHelpers;

import listeners.FieldEventListener;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.binding.InputFrameBinding;

public final class FieldInputSelectionViewHolder extends FieldViewHolder {

    public static final Companion Companion = new Companion();
    public static final int viewType = UiHelpers.nextViewType++;

    /**
     * Static helper that takes the holder explicitly. When no listener is set, the tap is ignored.
     */
    public static void showSelectionDialog(FieldInputSelectionViewHolder this$0, FieldSelection field) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(field, "$field");

        FieldEventListener listener = this$0.listener;
        if (listener != null) {
            listener.showSelectDialog(field, field.getSelections(), new FieldInputSelectionViewHolderSubscribeAction(this$0, field));
        }
    }

    @Override
    public final void setFieldEnabled(boolean enabled) {
        ((InputFrameBinding) binding).input.setEnabled(enabled);
    }

    @Override
    public final void setText(CharSequence sequence) {
        ((InputFrameBinding) binding).input.setTitle(sequence);
    }

    @Override
    public final void showError(FieldModel model) {
        Intrinsics.checkNotNullParameter((FieldSelection) model, "field");

        ((InputFrameBinding) binding).input.setError(getErrorMessage((FieldSelection) model));
    }

    @Override
    public final void attachListeners(FieldModel model) {

        super.attachListeners((FieldSelection) model);

        // One handler serves both the input body and its end icon, so either one opens the same
        // dialog for the model captured here.
        View.OnClickListener clickHandler = view -> showSelectionDialog(this, (FieldSelection) model);
        InputView inputView = ((InputFrameBinding) binding).input;
        inputView.setOnClickListener(clickHandler);
        inputView.setOnEndIconAction(clickHandler);
    }

    @Override
    public final void detachListeners(FieldModel model) {

        itemView.setOnClickListener(null);

        InputView inputView = ((InputFrameBinding) binding).input;

        inputView.setOnClickListener(null);
        // Clearing both handlers drops the references to the model captured in attachListeners.
        inputView.setOnEndIconAction(null);
    }

    @Override
    public final void bind(FieldModel model, List list) {
        FieldSelection field = (FieldSelection) model;

        Intrinsics.checkNotNullParameter(list, "payloads");
        super.bind(field, list);

        InputView inputView = ((InputFrameBinding) binding).input;
        // When there is no checked item, or its title is null, the input shows an empty string.
        CheckedItem item = FieldHelpers.checkedSelectionItem(field);
        String text = item != null ? item.getTitle() : null;
        inputView.setText(text == null ? "" : text);
    }

    public FieldInputSelectionViewHolder(InputFrameBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }

    public static final class Companion {
    }
}
