/*
 * Pairs a container ViewGroup with one content view; variant records which container type the
 * caller supplied, and getRoot casts to that type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantGroupBinding implements ViewBinding {
    public final View content;
    public final ViewGroup container;
    public final int variant;

    @Override
    public final View getRoot() {
        // 0 expects a FrameLayout, 1 a CardView, 2 a LinearLayoutCompat and any other value a
        // ConstraintLayout; a container of another type throws ClassCastException.
        switch (variant) {
            case 0:
                return (FrameLayout) container;
            case 1:
                return (CardView) container;
            case 2:
                return (LinearLayoutCompat) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public VariantGroupBinding(ViewGroup container, View content, int variant) {
        this.variant = variant;
        this.container = container;
        this.content = content;
    }
}
