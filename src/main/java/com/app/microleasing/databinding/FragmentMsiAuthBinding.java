/*
 * Binds the MSI sign-in screen's frame root to its WebView, so the screen can load pages into the
 * WebView without a lookup of its own.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsiAuthBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    public FragmentMsiAuthBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMsiAuthBinding bind(View view) {
        int i = R.id.webView;
        // The WebView is found only under the id webView; if that id changes in the layout, every
        // bind throws the exception below.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView != null) {
            return new FragmentMsiAuthBinding((FrameLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
