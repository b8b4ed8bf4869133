/*
 * Binds the item_common_button layout, a ConstraintLayout root that holds one Button,
 * calculateBtn. inflate builds the view tree and hands its root to bind. bind finds the button and
 * wraps the root and the button in the binding. A root inflated elsewhere can be passed to bind
 * directly.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommonButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button calculateBtn;

    public ItemCommonButtonBinding(ConstraintLayout rootView, Button calculateBtn) {
        this.rootView = rootView;
        this.calculateBtn = calculateBtn;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemCommonButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_common_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemCommonButtonBinding bind(View view) {
        // Holds the id being looked up, so the exception can name the missing view by its resource
        // name.
        int i = R.id.calculateBtn;
        Button calculateBtn = (Button) ViewBindings.findChildViewById(view, R.id.calculateBtn);
        if (calculateBtn != null) {
            // The cast assumes view is this layout's root; any other root type throws
            // ClassCastException.
            return new ItemCommonButtonBinding((ConstraintLayout) view, calculateBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
