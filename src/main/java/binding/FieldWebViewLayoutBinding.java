/*
 * Holds the frame root and the WebView that shows an agreement row's HTML for WebViewHolder; bind
 * finds the WebView under the id contentWV, not under a name matching the field.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldWebViewLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView content;
    public final int variant;

    /**
     * variant is stored as given and nothing here reads it; bind always passes 0, so only direct
     * construction sets another value.
     */
    public FieldWebViewLayoutBinding(FrameLayout rootView, WebView content, int variant) {
        this.rootView = rootView;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static FieldWebViewLayoutBinding bind(View view) {
        int i = R.id.contentWV;
        WebView content = (WebView) ViewBindings.findChildViewById(view, R.id.contentWV);
        if (content != null) {
            return new FieldWebViewLayoutBinding((FrameLayout) view, content, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
