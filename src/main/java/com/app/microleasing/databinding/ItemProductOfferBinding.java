/*
 * Binds the product-offer item layout to typed fields: an annotation text, a consultation button
 * and a name text under a LinearLayout root. inflate creates the layout without attaching it, adds
 * it to the parent only on request, then passes the root to bind. bind looks up each child by ID
 * and either builds the binding or throws.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductOfferBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView annotationTv;
    public final Button consultationBtn;
    public final TextView nameTv;

    public ItemProductOfferBinding(LinearLayout rootView, TextView annotationTv, Button consultationBtn, TextView nameTv) {
        this.rootView = rootView;
        this.annotationTv = annotationTv;
        this.consultationBtn = consultationBtn;
        this.nameTv = nameTv;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductOfferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_product_offer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in the order annotationTv, consultationBtn, nameTv. Because i is set
     * before each lookup, an absent consultationBtn makes the exception report its ID.
     */
    public static ItemProductOfferBinding bind(View view) {
        int i = R.id.annotationTv;
        TextView annotationTv = (TextView) ViewBindings.findChildViewById(view, R.id.annotationTv);
        if (annotationTv != null) {
            i = R.id.consultationBtn;
            Button consultationBtn = (Button) ViewBindings.findChildViewById(view, R.id.consultationBtn);
            if (consultationBtn != null) {
                i = R.id.nameTv;
                TextView nameTv = (TextView) ViewBindings.findChildViewById(view, R.id.nameTv);
                if (nameTv != null) {
                    // The root view must itself be a LinearLayout, or this cast throws even after
                    // all three children were found.
                    return new ItemProductOfferBinding((LinearLayout) view, annotationTv, consultationBtn, nameTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
