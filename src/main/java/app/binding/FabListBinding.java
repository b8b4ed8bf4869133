/*
 * Pairs a FrameLayout root with an extended floating action button and a RecyclerView, all passed
 * in already found by the caller. getRoot hands back the FrameLayout, and no lookup or inflation
 * happens here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;
    public final FrameLayout rootView;

    public FabListBinding(FrameLayout frameLayout, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView) {
        rootView = frameLayout;
        fab = extendedFloatingActionButton;
        list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
