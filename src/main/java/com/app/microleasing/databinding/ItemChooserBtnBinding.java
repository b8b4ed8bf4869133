/*
 * Wraps a chooser row: a frame root holding chooserBtn, the button SubjectClickListener puts into
 * the choice so the picked value can be written on it. inflate builds the row from
 * item_chooser_btn and then binds it, while bind alone serves a view that was inflated elsewhere.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChooserBtnBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button chooserBtn;

    public ItemChooserBtnBinding(FrameLayout rootView, Button chooserBtn) {
        this.rootView = rootView;
        this.chooserBtn = chooserBtn;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemChooserBtnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup still supplies the root's layout params here even though the root is not
        // attached, so the row gets its layout sizes either way.
        View root = layoutInflater.inflate(R.layout.item_chooser_btn, viewGroup, false);
        // With attachToParent true, viewGroup must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the FrameLayout root of item_chooser_btn; a missing chooserBtn throws
     * NullPointerException with its resource name.
     */
    public static ItemChooserBtnBinding bind(View view) {
        int i = R.id.chooserBtn;
        Button chooserBtn = (Button) ViewBindings.findChildViewById(view, R.id.chooserBtn);
        if (chooserBtn != null) {
            return new ItemChooserBtnBinding((FrameLayout) view, chooserBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
