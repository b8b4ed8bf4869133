/*
 * Holds a ConstraintLayout container with title and subtitle text views and an icon. The two
 * constructors take the same views in different orders and record in variant which order was used.
 * getRoot returns the container for any variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final int variant;

    /**
     * Takes title, icon, subtitle; chosen when the ImageView is the third argument, and sets
     * variant 1.
     */
    public IconTextBinding(ConstraintLayout container, TextView titleTv, ImageView icon, TextView subtitleTv) {
        variant = 1;
        this.container = container;
        this.titleTv = titleTv;
        this.icon = icon;
        this.subtitleTv = subtitleTv;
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
     * Takes title, subtitle, icon; chosen when the ImageView comes last, and sets variant 0. In
     * either overload, swapping the two text views still compiles.
     */
    public IconTextBinding(ConstraintLayout container, TextView titleTv, TextView subtitleTv, ImageView icon) {
        variant = 0;
        this.container = container;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.icon = icon;
    }
}
