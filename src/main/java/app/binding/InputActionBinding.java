package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import viewbinding.BindingRef;

/**
 * Holds a constraint-layout root, a primary and a secondary button, an input field and a label.
 */
public final class InputActionBinding implements BindingRef {
    public final Button primaryButton;
    public final TextInputEditText input;
    public final Button secondaryButton;
    public final TextView label;

    public InputActionBinding(ConstraintLayout constraintLayout, Button button, TextInputEditText textInputEditText, Button button2, TextView textView) {
        rootView = constraintLayout;
        primaryButton = button;
        input = textInputEditText;
        secondaryButton = button2;
        label = textView;
    }

    /**
     * Declared after the constructor but still final. It has no initializer, so the constructor
     * assignment is its only value.
     */
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
