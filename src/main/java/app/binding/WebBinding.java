/*
 * Pairs a ConstraintLayout root with a WebView supplied by the caller; getRoot returns the root,
 * and nothing here inflates, finds or configures the web view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;

    public WebBinding(ConstraintLayout constraintLayout, WebView webView2) {
        rootView = constraintLayout;
        webView = webView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
