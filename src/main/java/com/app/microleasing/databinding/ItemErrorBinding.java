/*
 * Binds the item_error layout, a FrameLayout root that holds the TextView errorTv. inflate creates
 * the tree and passes its root to bind. bind looks up errorTv below that root and wraps the root
 * and errorTv in the binding. Callers with an already inflated root call bind directly.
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

public final class ItemErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView errorTv;

    public ItemErrorBinding(FrameLayout rootView, TextView errorTv) {
        this.rootView = rootView;
        this.errorTv = errorTv;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemErrorBinding bind(View view) {
        // Held so the NullPointerException names errorTv by its resource name when the lookup
        // finds nothing.
        int i = R.id.errorTv;
        TextView errorTv = (TextView) ViewBindings.findChildViewById(view, R.id.errorTv);
        if (errorTv != null) {
            // view must be the FrameLayout root of item_error; any other root type fails this cast
            // with ClassCastException.
            return new ItemErrorBinding((FrameLayout) view, errorTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
