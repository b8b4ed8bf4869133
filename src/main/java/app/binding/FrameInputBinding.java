/*
 * Wraps a FrameLayout and an InputView and returns the frame as the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;

public final class FrameInputBinding implements ViewBinding {
    public final FrameLayout frame;
    public final InputView input;
    /**
     * Kept as passed. Cases 0, 1 and default in both switches all return the frame, so the value
     * never changes what getRoot yields.
     */
    public final int variant;

    public final FrameLayout getFrame() {
        switch (variant) {
            case 0:
                return frame;
            case 1:
                return frame;
            default:
                return frame;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getFrame();
            case 1:
                return getFrame();
            default:
                return getFrame();
        }
    }

    public FrameInputBinding(FrameLayout frame, InputView input, int variant) {
        this.variant = variant;
        this.frame = frame;
        this.input = input;
    }
}
