package app.navigation;

import android.view.View;

import com.app.microleasing.ui.fragment.ApplicationForConsultationFragment;
import com.app.microleasing.ui.fragment.LeasingCalculatorFragment;

import app.kotlin.internal.v;

/**
 * Every action value only dismisses the sheet. The cases differ only in which fragment's
 * delegatedProperties they read, and values other than 0 and 1 take the default branch with the
 * same effect.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int action;
    public final com.google.android.material.bottomsheet.a_2 bottomSheet;

    public BottomSheetDismissListener(com.google.android.material.bottomsheet.a_2 bottomSheet,
                                      int action) {
        this.action = action;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final var bottomSheet = this.bottomSheet;
                final var properties =
                        ApplicationForConsultationFragment.delegatedProperties;
                v.o(bottomSheet, "$bottomSheet");
                bottomSheet.dismiss();
                break;

            case 1:
                final var bottomSheetTime = this.bottomSheet;
                final var time = LeasingCalculatorFragment.delegatedProperties;
                v.o(bottomSheetTime, "$bottomSheet");
                bottomSheetTime.dismiss();
                break;

            default:
                final var bottomSheetCurrency = this.bottomSheet;
                final var currency = LeasingCalculatorFragment.delegatedProperties;
                v.o(bottomSheetCurrency, "$bottomSheet");
                bottomSheetCurrency.dismiss();
                break;
        }
    }
}
