/*
 * Pairs a FrameLayout root with a text view; the constructor stores both and getRoot returns the
 * frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView text;

    public FrameTextBinding(FrameLayout frameLayout, TextView textView) {
        root = frameLayout;
        text = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
