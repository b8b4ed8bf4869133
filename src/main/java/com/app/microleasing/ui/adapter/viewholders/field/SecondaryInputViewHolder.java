/*
 * Has the same binding, view and getter as InputViewHolder, so the two behave the same. What tells
 * them apart is the separate viewType number each takes from the shared counter.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder;
import com.app.microleasing.ui.view.InputView;

import listeners.FieldEventListener;

import app.binding.FrameInputBinding;

public final class SecondaryInputViewHolder extends FieldInputViewHolder<FrameInputBinding> {

    public static final Companion Companion = new Companion();
    public static final int viewType;
    public InputView inputView;

    public static final class Companion {
    }

    static {
        // Post-increment, so this class gets the counter's current value and the next holder class
        // to load gets one more.
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public InputView getInputView() {
        return inputView;
    }

    public SecondaryInputViewHolder(FrameInputBinding binding, FieldEventListener listener) {
        // The field is set after super(), so getInputView() is null while the superclass
        // constructor runs.
        super(binding, listener);
        InputView inputView = binding.input;
        this.inputView = inputView;
    }
}
