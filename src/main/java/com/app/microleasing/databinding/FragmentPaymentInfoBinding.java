package com.app.microleasing.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView paymentInfoWB;

    public FragmentPaymentInfoBinding(FrameLayout rootView, WebView paymentInfoWB) {
        this.rootView = rootView;
        this.paymentInfoWB = paymentInfoWB;
    }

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
            return new FragmentPaymentInfoBinding((FrameLayout) view, paymentInfoWB);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
