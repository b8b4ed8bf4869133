/*
 * Clickable text span on the sign-up screen that opens its URL through an ACTION_VIEW intent
 * started from the fragment's activity, and draws the link green without an underline.
 */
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
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class SignUpLinkSpan extends ClickableSpan {
    public final SignUpFragment fragment;
    public final String url;

    public SignUpLinkSpan(SignUpFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = this.fragment.getActivity();
        String url = this.url;
        // This check sits outside the try, so a null url throws here rather than being caught as a
        // failed start.
        Intrinsics.checkNotNullParameter(url, "url");
        Object objectBox;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse and startActivity run inside the try, so any exception from them, such as
            // ActivityNotFoundException when no app handles the intent, is caught below.
            intent.setData(Uri.parse(url));
            // When getActivity gives null, nothing is started, yet the result still counts as success.
            if (activity != null) {
                activity.startActivity(intent);
            }
            objectBox = Boolean.TRUE;
        } catch (Throwable throwable) {
            // A caught failure is wrapped as a Kotlin Result failure, which the next line maps to
            // false.
            objectBox = ResultKt.createFailure(throwable);
        }
        Boolean box = (Boolean) (objectBox instanceof Result.Failure ? Boolean.FALSE : objectBox);
        box.booleanValue();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the default link drawing; the underline is then turned off and the color
        // replaced below.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        Context context = fragment.getContext();
        // The color is set only when the context is non-null; otherwise the color from super stays.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.green));
        }
    }
}
