/*
 * Makes the payment-info screen visible when its WebView finishes a page. The scroll container
 * from the fragment's view binding starts a fade-in and is set to visible, and the base
 * WebViewClient handler runs afterwards on every path.
 */
package com.app.microleasing.ui.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * [onPageFinished] обображает View с анимацией,
 * как только WebView загружает контент.
 *
 * @property fragment [PaymentInfoFragment]
 *
 * @see [WebViewClient]
 */
public final class PaymentInfoWebViewClient extends WebViewClient {

    public final PaymentInfoFragment fragment;

    public PaymentInfoWebViewClient(PaymentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // With no view or no context, nothing is touched except the base handler, so a load that
        // completes after the screen closes has no effect on the UI.
        if (this.fragment.getView() == null || this.fragment.getContext() == null) {
            super.onPageFinished(view, url);
            return;
        }
        View scrollContainer = this.fragment.getViewBinding().scrollContainer;
        Animation fadeIn = AnimationUtils.loadAnimation(this.fragment.getContext(), android.R.anim.fade_in);
        scrollContainer.startAnimation(fadeIn);
        scrollContainer.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }
}
