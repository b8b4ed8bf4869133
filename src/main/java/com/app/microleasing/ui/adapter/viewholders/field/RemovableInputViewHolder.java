/*
 * Input-field view holder for a phone entry that can be removed. Text is reduced through
 * FieldHelpers.phoneDigits before it is stored. bind caps the input at 19 characters and shows the
 * footer only for removable fields. Tapping the footer reports the field with the REMOVE_PHONE
 * value.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.view.View;


import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder;
import com.app.microleasing.ui.model.fields.FieldInput;
import com.app.microleasing.ui.view.InputView;

import listeners.FieldEventListener;

import java.util.List;

import app.binding.InputPairBinding;

public final class RemovableInputViewHolder extends FieldInputViewHolder<InputPairBinding> {

    public static final Companion Companion = new Companion();
    public static final int viewType;
    public InputView inputView;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public void setValue(FieldInput field, String value) {
        // The raw text is passed through FieldHelpers.phoneDigits before it is stored, unlike the base setValue,
        // which stores it as is.
        field.setValue(com.bumptech.glide.FieldHelpers.phoneDigits(value));
    }

    @Override
    public void bind(FieldInput field, List<? extends Object> payloads) {
        super.bind(field, payloads);

        // Applied on every bind, so a recycled holder always gets the 19-character limit.
        inputView.setMaxLength(19);
        View remove = binding.footer;
        // The footer is shown (0) only when the model allows removal, and is otherwise gone (8).
        remove.setVisibility(field.getCanRemove() ? 0 : 8);
        binding.footer.setOnClickListener(view -> {
            if (listener != null) {
                // The listener tells this action apart from ordinary edits by the REMOVE_PHONE
                // value.
                listener.onFieldValueChanged(field, "REMOVE_PHONE");
            }
        });
    }

    @Override
    public void showError(FieldInput field) {
        // Errors appear on the input view itself, using the shared text from getErrorMessage.
        inputView.setError(getErrorMessage(field));
    }

    public RemovableInputViewHolder(InputPairBinding binding, FieldEventListener listener) {
        super(binding, listener);
        InputView inputView = binding.input;
        // The input view is stored in its own field here so that getInputView can return it.
        this.inputView = inputView;
    }

    @Override
    public InputView getInputView() {
        return inputView;
    }
}
