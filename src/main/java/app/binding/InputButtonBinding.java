package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a constraint-layout root, an input view and a send button. getRoot returns the root unchanged.
 */
public final class InputButtonBinding implements ViewBinding {
    public final Button send;
    public final InputView input;
    public final ConstraintLayout rootView;

    public InputButtonBinding(ConstraintLayout constraintLayout, InputView inputView, Button button2) {
        rootView = constraintLayout;
        input = inputView;
        send = button2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
