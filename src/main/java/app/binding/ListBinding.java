/*
 * Pairs a ConstraintLayout root with a RecyclerView supplied by the caller; getRoot returns the
 * root, and nothing here inflates or looks up views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout rootView;

    public ListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        rootView = constraintLayout;
        list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
