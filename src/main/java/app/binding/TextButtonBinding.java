package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a constraint-layout root, a description and a download button. The constructor takes the
 * description before the button.
 */
public final class TextButtonBinding implements ViewBinding {
    public final Button download;
    public final ConstraintLayout rootView;
    public final TextView description;

    public TextButtonBinding(ConstraintLayout constraintLayout, TextView textView, Button button2) {
        rootView = constraintLayout;
        description = textView;
        download = button2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
