/*
 * Binds a payment schedule row and styles its link text. bindLink underlines a text view and makes
 * a tap on it send "SHOW_NOTIFICATION" with the schedule model. That only happens when the
 * payment's currency differs from the R.string.byn resource, its state is not "2", and it has a
 * non-empty rate description. buildLinkText joins a title and a second line and applies
 * CustomClickableSpan to the second line only.
 */
package app.ui.changes;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.DataModel;

import app.binding.ActionItemBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.AdapterListener;

public final class ScheduleHolder extends RecyclerView.ViewHolder {

    /**
     * Set to 0 in the static block.
     */
    public static final int VIEW_TYPE;
    public final ActionItemBinding binding;
    public final AdapterListener callback;

    static {
        VIEW_TYPE = 0;
    }

    // Greys out and shrinks the second line of the link text
    public final class CustomClickableSpan extends ClickableSpan {

        @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
        public final void updateDrawState(TextPaint tp) {
            Intrinsics.checkNotNullParameter(tp, "ds");
            // super applies the link color and underline first; the lines after it override both.
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
            Context context = ScheduleHolder.this.itemView.getContext();
            // Without a context, the paint keeps the color and size set by super, but without the
            // underline.
            if (context != null) {
                RecyclerView.ViewHolder holder = ScheduleHolder.this;
                tp.setColor(ContextCompat.getColor(context, R.color.grey_4));
                tp.setTextSize(holder.itemView.getContext().getResources().getDimension(R.dimen.font_size_pre_small));
            }
        }

        @Override // android.text.style.ClickableSpan
        public final void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "view");
        }
    }

    public ScheduleHolder(ActionItemBinding actionItemBinding, AdapterListener adapterListener) {
        super((CardView) actionItemBinding.root);
        this.binding = actionItemBinding;
        this.callback = adapterListener;
    }

    public final void bindLink(TextView textView, DataModel.ScheduleModel scheduleModel) {
        // A recycled row keeps no earlier payment's note link.
        textView.setOnClickListener(null);
        // Both conditions must hold; a row in the R.string.byn currency or in state "2" keeps
        // plain text and gets no click listener.
        if (!Intrinsics.areEqual(scheduleModel.getCurrency(), this.itemView.getContext().getResources().getString(R.string.byn)) && !Intrinsics.areEqual(scheduleModel.getState(), "2")) {
            String description = scheduleModel.getRateDescription();
            boolean hasDescription = false;
            // This reduces to the description being non-null and not empty. Example: "" gives
            // false, null gives false, "x" gives true.
            if ((description == null || description.length() != 0) && description != null) {
                hasDescription = true;
            }
            if (hasDescription) {
                SpannableString spannableString = new SpannableString(textView.getText());
                // The underline covers the whole current text, from 0 to its length.
                spannableString.setSpan(new UnderlineSpan(), 0, textView.getText().length(), 0);
                textView.setText(spannableString);
                // The tap asks the screen to show the payment's rate note.
                textView.setOnClickListener(view -> {
                    // With a null listener the tap has no effect.
                    if (callback != null) {
                        callback.onItemClick(scheduleModel, "SHOW_NOTIFICATION");
                    }
                });
            }
        }
    }

    public final SpannableString buildLinkText(String title, String loanCalls) {
        SpannableString spannableString = new SpannableString(title + "\n" + loanCalls);
        // The span starts just after the newline, so it covers exactly loanCalls. Example: title
        // "ABCDEFGHIJ" puts the newline at 10, so the span starts at 11.
        spannableString.setSpan(new CustomClickableSpan(), title.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
