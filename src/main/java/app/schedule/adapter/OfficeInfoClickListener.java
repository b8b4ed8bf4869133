/*
 * Handles taps on an office's phone and email. Action type 0 opens the dialer with the office's
 * phone number, and any other value opens a mail app addressed to the office's email. Both
 * branches take the context from the holder's root layout and start the activity from there.
 */
package app.schedule.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.microleasing.ui.model.OfficesModel;

import kotlin.jvm.internal.Intrinsics;

public final class OfficeInfoClickListener implements View.OnClickListener {
    public final /* synthetic */ int actionType;
    public final OfficesAdapter.OfficeViewHolder holder;
    public final OfficesModel.OfficeInfo officeInfo;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                OfficesAdapter.OfficeViewHolder holder = this.holder;
                OfficesModel.OfficeInfo officeInfo = this.officeInfo;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(officeInfo, "$item");
                Context context = ((LinearLayout) holder.binding.layout).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                String phone = officeInfo.getPhone();
                // A null phone number throws here, before any intent is built; the same holds for
                // the email in the other branch.
                Intrinsics.checkNotNullParameter(phone, "phoneNumber");
                // ACTION_DIAL only fills the number into the dialer and never places the call;
                // Uri.fromParts encodes the number as the tel URI's scheme-specific part.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                // If no installed app handles the intent, starting it throws
                // ActivityNotFoundException.
                ContextCompat.startActivity(context, intent, null);
                break;
            }
            default: {
                OfficesAdapter.OfficeViewHolder holder = this.holder;
                OfficesModel.OfficeInfo officeInfo = this.officeInfo;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(officeInfo, "$item");
                Context context = ((LinearLayout) holder.binding.layout).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                String email = officeInfo.getEmail();
                Intrinsics.checkNotNullParameter(email, "email");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The address is URI-encoded so characters such as spaces or plus signs survive
                // inside the mailto URI; the subject and body parameters are present but carry no
                // text.
                intent.setData(Uri.parse(new StringBuilder("mailto:")
                        .append(Uri.encode(email))
                        .append("?subject=")
                        .append(Uri.encode(""))
                        .append("&body=")
                        .append(Uri.encode(""))
                        .toString()));
                ContextCompat.startActivity(context, intent, null);
                break;
            }
        }
    }

    public OfficeInfoClickListener(OfficesAdapter.OfficeViewHolder holder, OfficesModel.OfficeInfo officeInfo, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.officeInfo = officeInfo;
    }
}
