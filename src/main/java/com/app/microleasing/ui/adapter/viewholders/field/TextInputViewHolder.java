/*
 * Plain input-field view holder that uses the binding's input view. It adds nothing to binding
 * beyond the base behaviour.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder;
import com.app.microleasing.ui.model.fields.FieldInput;
import com.app.microleasing.ui.view.InputView;

import listeners.FieldEventListener;

import java.util.List;

import app.binding.FrameInputBinding;

/**
 * ViewHolder with default InputView
 */
public final class TextInputViewHolder extends FieldInputViewHolder<FrameInputBinding> {

    public static final Companion Companion = new Companion();
    public static final int viewType;
    public InputView inputView;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public InputView getInputView() {
        return inputView;
    }

    @Override
    public void bind(FieldInput field, List<? extends Object> payloads) {
        // Only the base binding is applied, with no extra setup for this input.
        super.bind(field, payloads);
    }

    public TextInputViewHolder(FrameInputBinding binding, FieldEventListener listener) {
        super(binding, listener);
        // The input view is kept here so that getInputView returns it to the base class.
        InputView inputView = binding.input;
        this.inputView = inputView;
    }
}
