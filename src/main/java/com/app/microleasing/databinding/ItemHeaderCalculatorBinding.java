/*
 * Binds the item_header_calculator layout, whose FrameLayout root holds the TextView headerTv.
 * inflate creates the views and hands the root to bind. bind finds headerTv among the root's
 * descendants and returns the binding, or throws when headerTv is absent. getRoot returns the same
 * root the binding was built from.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderCalculatorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView headerTv;

    public ItemHeaderCalculatorBinding(FrameLayout rootView, TextView headerTv) {
        this.rootView = rootView;
        this.headerTv = headerTv;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemHeaderCalculatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_header_calculator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemHeaderCalculatorBinding bind(View view) {
        // The id of the view being sought, used only to build the exception message.
        int i = R.id.headerTv;
        TextView headerTv = (TextView) ViewBindings.findChildViewById(view, R.id.headerTv);
        if (headerTv != null) {
            return new ItemHeaderCalculatorBinding((FrameLayout) view, headerTv);
        }
        // Reached when headerTv is not under the root; the message ends with the full resource
        // name, such as "com.app.microleasing:id/headerTv".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
