/*
 * Groups a ConstraintLayout container, an inner ConstraintLayout content view and a button.
 * getRoot returns the container through getContainer whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerButtonBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final Button button;
    public final ConstraintLayout content;
    public final int variant;

    /**
     * Passing the button before the content selects this overload and sets variant 0.
     */
    public ContainerButtonBinding(ConstraintLayout container, Button button, ConstraintLayout content) {
        variant = 0;
        this.container = container;
        this.button = button;
        this.content = content;
    }

    public final ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return container;
            default:
                return container;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            default:
                return getContainer();
        }
    }

    /**
     * Passing the content before the button selects this overload and sets variant 1. The position
     * of the Button argument decides which constructor runs.
     */
    public ContainerButtonBinding(ConstraintLayout container, ConstraintLayout content, Button button) {
        variant = 1;
        this.container = container;
        this.content = content;
        this.button = button;
    }
}
