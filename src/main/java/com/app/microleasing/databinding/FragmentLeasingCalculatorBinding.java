/*
 * Gives the leasing calculator screen its frame root and the RecyclerView recyclerParent; bind
 * requires both the FrameLayout root and that child, failing at once otherwise.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeasingCalculatorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerParent;

    public FragmentLeasingCalculatorBinding(FrameLayout rootView, RecyclerView recyclerParent) {
        this.rootView = rootView;
        this.recyclerParent = recyclerParent;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each failure comes from the layout: a root that is not a FrameLayout throws
     * ClassCastException at the cast, and a missing recyclerParent throws NullPointerException
     * carrying its resource name.
     */
    public static FragmentLeasingCalculatorBinding bind(View view) {
        int i = R.id.recyclerParent;
        RecyclerView recyclerParent = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerParent);
        if (recyclerParent != null) {
            return new FragmentLeasingCalculatorBinding((FrameLayout) view, recyclerParent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
