/*
 * Supplies the base input holder with the InputView from a FrameInputBinding through getInputView.
 * All input behaviour comes from FieldInputViewHolder, and this class only picks the view and
 * registers a view type number.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder;
import com.app.microleasing.ui.view.InputView;

import listeners.FieldEventListener;

import app.binding.FrameInputBinding;

/**
 * ViewHolder with default InputView
 */
public final class InputViewHolder extends FieldInputViewHolder<FrameInputBinding> {

    public static final Companion Companion = new Companion();
    public static final int viewType;
    public InputView inputView;

    public static final class Companion {
    }

    static {
        // The counter is shared with the other field holders, so each class takes the next number
        // when it first loads, and the value follows load order.
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public InputView getInputView() {
        return inputView;
    }

    public InputViewHolder(FrameInputBinding binding, FieldEventListener listener) {
        // inputView is assigned only after super() returns, so getInputView() gives null during
        // the FieldInputViewHolder constructor.
        super(binding, listener);
        InputView inputView = binding.input;
        this.inputView = inputView;
    }
}
