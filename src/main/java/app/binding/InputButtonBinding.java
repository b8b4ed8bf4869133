package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.ui.view.InputView;

import viewbinding.BindingRef;

/**
 * Holds a constraint-layout root, an input view and a button. getRoot returns the root unchanged.
 */
public final class InputButtonBinding implements BindingRef {
    public final Button button;
    public final InputView input;
    public final ConstraintLayout rootView;

    public InputButtonBinding(ConstraintLayout constraintLayout, InputView inputView, Button button2) {
        rootView = constraintLayout;
        input = inputView;
        button = button2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
