/*
 * Clickable text span that opens the insurer's URL through an ACTION_VIEW intent started from the
 * fragment's activity, and draws itself green with no underline.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.DetailsOfContractFragment;
import com.app.microleasing.ui.model.DataModel;

import kotlin.Result;

public final class InsurerLinkSpan extends ClickableSpan {
    public final DetailsOfContractFragment fragment;
    public final DataModel.InsurerModel insurer;

    public InsurerLinkSpan(DetailsOfContractFragment fragment, DataModel.InsurerModel insurer) {
        super();
        this.fragment = fragment;
        this.insurer = insurer;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        String url = this.insurer.getUrl();
        Object objectBox;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse and startActivity both run inside the try, so any exception from them,
            // such as ActivityNotFoundException when no app handles the intent, is caught below.
            intent.setData(Uri.parse(url));
            // When getActivity() gives null, nothing is started, yet the result still counts as success.
            if (activity != null) {
                activity.startActivity(intent);
            }
            objectBox = Boolean.TRUE;
        } catch (Throwable throwable) {
            // A failure is wrapped as a Kotlin Result failure, which the next line maps to false.
            objectBox = kotlin.ResultKt.createFailure(throwable);
        }
        Boolean box = (Boolean) (objectBox instanceof Result.Failure ? Boolean.FALSE : objectBox);
        box.booleanValue();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link drawing; the next lines turn off the underline and
        // replace the color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        Context context = fragment.getContext();
        // Without a context, as when the fragment is not attached, the link keeps the color set by
        // super.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.green));
        }
    }
}
