/*
 * Pairs a FrameLayout root with an InputView, both supplied by the caller; getRoot returns the
 * frame unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;

public final class InputFrameBinding implements ViewBinding {
    public final InputView input;
    public final FrameLayout root;

    public InputFrameBinding(FrameLayout frameLayout, InputView inputView) {
        root = frameLayout;
        input = inputView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
