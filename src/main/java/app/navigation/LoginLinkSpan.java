/*
 * Link span for text on the login screen: a click opens its URL through Browser.openUrl, and
 * drawing removes the underline and colours the link green.
 */
package app.navigation;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.LoginFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import web.Browser;

public final class LoginLinkSpan extends ClickableSpan {

    public final String url;
    public final LoginFragment fragment;

    public LoginLinkSpan(LoginFragment fragment, String url) {
        super();
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getContext returns null when the fragment is not attached, and that null is passed on to
        // openUrl.
        Browser.openUrl(fragment.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        final Context context = fragment.getContext();
        // Without a context, the colour set by super.updateDrawState stays.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.green));
        }
    }
}
