package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRef;

/**
 * Holds a constraint-layout root, a title and a button. The constructor takes the title before the
 * button.
 */
public final class TextButtonBinding implements BindingRef {
    public final Button button;
    public final ConstraintLayout rootView;
    public final TextView title;

    public TextButtonBinding(ConstraintLayout constraintLayout, TextView textView, Button button2) {
        rootView = constraintLayout;
        title = textView;
        button = button2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
