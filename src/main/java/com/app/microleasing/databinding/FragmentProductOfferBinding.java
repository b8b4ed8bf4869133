/*
 * Binds a FrameLayout root to an ExtendedFloatingActionButton and a RecyclerView found under it.
 * bind looks both up by ID and builds the binding only if both exist. getRoot returns the root
 * that bind received.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductOfferBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ExtendedFloatingActionButton addFab;
    public final RecyclerView recyclerView;

    /**
     * Takes the views as given with no checks, so a direct call can leave fields null.
     */
    public FragmentProductOfferBinding(FrameLayout rootView, ExtendedFloatingActionButton addFab, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addFab = addFab;
        this.recyclerView = recyclerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentProductOfferBinding bind(View view) {
        int i = R.id.addFab;
        ExtendedFloatingActionButton addFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.addFab);
        if (addFab != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // view is cast to FrameLayout only here, after both lookups succeed, so a wrong
                // root type shows up as ClassCastException rather than as the missing-ID error.
                return new FragmentProductOfferBinding((FrameLayout) view, addFab, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
