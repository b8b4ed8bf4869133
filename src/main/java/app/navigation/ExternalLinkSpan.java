package app.navigation;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.SignUpFragment;

/**
 * Link span that hands url to s.c.X on click and draws it green without an underline.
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
        ic.v.o(view, "view");
        // Passes s() and url as they are; this span does no null check of its own.
        s.c.X(this.fragment.s(), this.url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ic.v.o(ds, "ds");
        super.updateDrawState(ds);
        // Set after super, which turns the underline on.
        ds.setUnderlineText(false);
        Context context = this.fragment.u();
        // The color is set only when u() is non-null.
        if (context != null) {
            Object colorHelper = x.a_2.a;
            ds.setColor(x.a_2.d_2.a(context, R.color.green));
        }
    }
}
