package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.SignUpFragment;

import kotlin.Result;

/**
 * Link span that opens url with a VIEW intent and draws it green without an underline.
 */
public final class SignUpLinkSpan extends ClickableSpan {
    public final SignUpFragment fragment;
    public final String url;

    public SignUpLinkSpan(SignUpFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        ic.v.o(view, "view");
        Activity activity = this.fragment.s();
        String url = this.url;
        ic.v.o(url, "url");
        Object objectBox;
        // Any throwable is caught, for example ActivityNotFoundException when no app handles the
        // URL, so a click never crashes. The boxed result is discarded.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // When s() gives null, nothing is started, yet the result still counts as success.
            if (activity != null) {
                activity.startActivity(intent);
            }
            objectBox = Boolean.TRUE;
        } catch (Throwable throwable) {
            objectBox = r7.e_2.H(throwable);
        }
        Boolean box = (Boolean) (objectBox instanceof Result.Failure ? Boolean.FALSE : objectBox);
        box.booleanValue();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ic.v.o(ds, "ds");
        super.updateDrawState(ds);
        // Set after super, which turns the underline on.
        ds.setUnderlineText(false);
        Context context = fragment.u();
        // The color is set only when u() is non-null; otherwise the color from super stays.
        if (context != null) {
            Object colorHelper = x.a_2.a;
            ds.setColor(x.a_2.d_2.a(context, R.color.green));
        }
    }
}
