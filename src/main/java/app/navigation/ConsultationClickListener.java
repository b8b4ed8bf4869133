/*
 * Dispatches clicks on the consultation request screen by action. Action 0 opens a bottom dialog
 * for choosing currencies, 1 hands the clicked view to the fragment's checkbox handler, and any
 * other value triggers the send button's own click.
 */
package app.navigation;

import android.view.View;
import android.widget.Button;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.ApplicationForConsultationFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsultationClickListener implements View.OnClickListener {

    public final int action;
    public final ApplicationForConsultationFragment fragment;

    public ConsultationClickListener(ApplicationForConsultationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final var fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String title = fragment.getResources().getString(R.string.currency);
                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.currency)");
                // The dialog receives the currency title from resources, the currency button, the
                // full list of codes and the codes already checked; its last argument is null.
                Button buttonCurrency = fragment.getViewBinding().selectCurrencyBtn;
                List<String> currencies = fragment.currencyCodes;
                // currencyCodes must be set before this button is tapped. When it is null,
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (currencies != null) {
                    fragment.showModalBottomDialog(title, buttonCurrency,
                            currencies, fragment.getCheckedCurrencies(), null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
            case 1:
                final var fragmentPersonal = this.fragment;
                // Unlike the other branches, this one does not check the fragment for null.
                fragmentPersonal.onCheckboxClicked(view);
                break;

            default:
                final var fragmentSend = this.fragment;
                // The send button's own listener checks and sends the form.
                fragmentSend.getViewBinding().sendBtn.callOnClick();
                break;
        }
    }
}
