/*
 * Keeps views that the caller has already found and exposes the ConstraintLayout root through
 * getRoot; nothing here looks views up. The two Button parameters come second and fourth, so
 * passing them swapped still compiles and exchanges cancel and continue.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a constraint-layout root, cancel and continue buttons, an input field and a forgot label.
 */
public final class InputActionBinding implements ViewBinding {
    public final Button cancelBtn;
    public final TextInputEditText input;
    public final Button continueBtn;
    public final TextView forgotTv;

    public InputActionBinding(ConstraintLayout constraintLayout, Button button, TextInputEditText textInputEditText, Button button2, TextView textView) {
        rootView = constraintLayout;
        cancelBtn = button;
        input = textInputEditText;
        continueBtn = button2;
        forgotTv = textView;
    }

    /**
     * Declared below the constructor but still assigned there, as Java requires for each final
     * field.
     */
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }
}
