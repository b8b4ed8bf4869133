/*
 * Pairs a ConstraintLayout container with a text view; getRoot returns the container through
 * getContainer.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerTextBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextView text;
    /**
     * Taken from the constructor as is. Both switches return the container for 0 and for any other
     * value, so it does not change the root.
     */
    public final int variant;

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

    public ContainerTextBinding(ConstraintLayout container, TextView text, int variant) {
        this.variant = variant;
        this.container = container;
        this.text = text;
    }
}
