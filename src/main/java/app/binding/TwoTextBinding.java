/*
 * Holds two text views in a LinearLayoutCompat root. The first TextView argument becomes the title
 * and the second the subtitle, so a swapped call still compiles.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TextView subtitleTv;
    public final TextView titleTv;

    public TwoTextBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        root = linearLayoutCompat;
        titleTv = textView;
        subtitleTv = textView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
