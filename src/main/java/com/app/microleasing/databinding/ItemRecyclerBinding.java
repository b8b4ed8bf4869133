/*
 * Binds the item_recycler layout, a FrameLayout root that wraps the RecyclerView recyclerChild.
 * inflate builds the tree and passes its root to bind. bind looks up recyclerChild below the root
 * and returns the binding, or throws when it is absent. The binding only holds the RecyclerView;
 * its adapter and layout manager are not set here.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerChild;

    public ItemRecyclerBinding(FrameLayout rootView, RecyclerView recyclerChild) {
        this.rootView = rootView;
        this.recyclerChild = recyclerChild;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_recycler, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemRecyclerBinding bind(View view) {
        // Kept for the exception message, which names the missing view by its resource name.
        int i = R.id.recyclerChild;
        RecyclerView recyclerChild = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerChild);
        if (recyclerChild != null) {
            // Fails with ClassCastException if view is not a FrameLayout.
            return new ItemRecyclerBinding((FrameLayout) view, recyclerChild);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
