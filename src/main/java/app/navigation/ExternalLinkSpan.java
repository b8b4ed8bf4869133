package app.navigation;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.SignUpFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import web.Browser;

/**
 * Link span that opens url on click and draws it green without an underline.
 */
public final class ExternalLinkSpan extends ClickableSpan {

    public final SignUpFragment fragment;
    public final String url;

    public ExternalLinkSpan(SignUpFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passes the activity and url as they are; this span does no null check of its own.
        Browser.openUrl(this.fragment.getActivity(), this.url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Set after super, which turns the underline on.
        ds.setUnderlineText(false);
        Context context = this.fragment.getContext();
        // The color is set only when the context is non-null.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.green));
        }
    }
}
