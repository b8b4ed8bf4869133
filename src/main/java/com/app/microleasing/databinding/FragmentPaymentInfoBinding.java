/*
 * Binds a FrameLayout root to a WebView and a NestedScrollView found under it. bind looks both up
 * by ID and passes them to the constructor only when both are present. getRoot returns that root.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.microleasing.R;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView paymentInfoWB;
    public final NestedScrollView scrollContainer;

    /**
     * Performs no null checks; bind is the path that guarantees both children are non-null.
     */
    public FragmentPaymentInfoBinding(FrameLayout rootView, WebView paymentInfoWB, NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.paymentInfoWB = paymentInfoWB;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout.
     */
    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentPaymentInfoBinding bind(View view) {
        int i = R.id.paymentInfoWB;
        WebView paymentInfoWB = (WebView) ViewBindings.findChildViewById(view, R.id.paymentInfoWB);
        if (paymentInfoWB != null) {
            i = R.id.scrollContainer;
            NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollContainer);
            if (scrollContainer != null) {
                // Lookup order is paymentInfoWB, then scrollContainer. If the first is missing,
                // the second is never searched and the error names paymentInfoWB.
                return new FragmentPaymentInfoBinding((FrameLayout) view, paymentInfoWB, scrollContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
