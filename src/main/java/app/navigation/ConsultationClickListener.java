package app.navigation;

import android.view.View;
import android.widget.Button;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.ApplicationForConsultationFragment;

import app.kotlin.internal.v;

import java.util.List;

/**
 * Action 0 opens the currency picker, action 1 handles the personal data check, and any other
 * value sends the form.
 */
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
                final var delegatedProperties = ApplicationForConsultationFragment.delegatedProperties;
                v.o(fragment, "this$0");
                String title = fragment.E().getString(R.string.currency);
                v.n(title, "resources.getString(R.string.currency)");
                Button buttonCurrency = fragment.getViewBinding2().currencyButton;
                List<String> currencies = fragment.currencyCodes;
                // While currencyCodes is still null the click ends in an exception instead of a
                // dialog, because throw null raises NullPointerException.
                if (currencies != null) {
                    fragment.showModalBottomDialog(title, buttonCurrency,
                            currencies, fragment.checkedCurrencies, null);
                    break;
                } else {
                    v.E("list");
                    throw null;
                }
            case 1:
                final var fragmentPersonal = this.fragment;
                ApplicationForConsultationFragment.onPersonalDataCheckClicked(fragmentPersonal, view);
                break;

            default:
                final var fragmentSend = this.fragment;
                ApplicationForConsultationFragment.onSendClicked(fragmentSend, view);
                break;
        }
    }
}
