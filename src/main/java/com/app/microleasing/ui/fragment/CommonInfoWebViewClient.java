/*
 * Fades in the fragment's scroll container once the WebView finishes loading a page, then calls
 * the base WebViewClient handler, which runs on both the early-return and the normal path.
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
 * @property fragment [CommonInfoFragment]
 *
 * @see [WebViewClient]
 */
public final class CommonInfoWebViewClient extends WebViewClient {

    public final CommonInfoFragment fragment;

    public CommonInfoWebViewClient(CommonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // If the fragment has no view or no context, the binding and the animation are skipped. A
        // page that finishes after the screen is gone then only reaches the base handler.
        if (fragment.getView() == null || fragment.getContext() == null) {
            super.onPageFinished(view, url);
            return;
        }
        View scrollContainer = fragment.getBinding().scrollContainer;
        Animation fadeIn = AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_in);
        scrollContainer.startAnimation(fadeIn);
        scrollContainer.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }
}
