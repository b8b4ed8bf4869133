/*
 * Holds a root, a label and a divider view, with the root's expected type picked by variant.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualViewBinding implements ViewBinding {
    public final View divider;
    public final TextView label;
    public final int variant;
    public final View root;

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                // Variant 0 casts the root to RelativeLayout, so pairing 0 with any other root
                // type throws ClassCastException. Other variants return the root as a plain View.
                return (RelativeLayout) root;
            default:
                return root;
        }
    }

    public DualViewBinding(View root, TextView label, View divider, int variant) {
        this.variant = variant;
        this.root = root;
        this.label = label;
        this.divider = divider;
    }
}
