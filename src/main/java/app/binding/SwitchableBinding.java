/*
 * Holds a root with title and subtitle text views and a divider; variant decides whether getRoot
 * returns the root as a plain View or as a CardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final int variant;
    public final View divider;
    public final View rootView;

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                // Every non-zero variant casts to CardView, so such a variant with a root that is
                // not a CardView throws ClassCastException.
                return (CardView) rootView;
        }
    }

    public SwitchableBinding(View rootView, TextView titleTv, TextView subtitleTv, View divider, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.divider = divider;
    }
}
