/*
 * Wraps a lone LinearLayoutCompat so it can be passed where a ViewBinding is expected; getRoot
 * returns it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public LinearRootBinding(LinearLayoutCompat linearLayoutCompat) {
        root = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
