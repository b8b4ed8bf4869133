/*
 * Input-field view holder whose InputView is the binding's content view, handed to the
 * FieldInputViewHolder base through getInputView.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder;
import com.app.microleasing.ui.view.InputView;

import listeners.FieldEventListener;

import app.binding.VariantGroupBinding;

public final class CustomInputViewHolder extends FieldInputViewHolder<VariantGroupBinding> {

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    public InputView inputView;

    static {
        // Reads the shared counter and then bumps it, so each holder class gets its own view type,
        // numbered in the order the classes are initialized.
        viewType = com.bumptech.glide.UiHelpers.nextViewType++;
    }

    @Override
    public InputView getInputView() {
        return inputView;
    }

    public CustomInputViewHolder(VariantGroupBinding binding, FieldEventListener listener) {
        super(binding, listener);
        // Throws ClassCastException if the layout's content view is not an InputView.
        InputView inputView  = (InputView) binding.content;
        this.inputView = inputView;
    }
}
