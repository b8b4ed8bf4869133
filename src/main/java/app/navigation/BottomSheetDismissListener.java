/*
 * Closes the BottomSheetDialog it was built with each time the view it is attached to is clicked.
 */
package app.navigation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every action value only dismisses the sheet; values other than 0 and 1 take the default branch
 * with the same effect.
 */
public final class BottomSheetDismissListener implements View.OnClickListener {
    /**
     * Used only to pick a case in onClick; the constructor stores it without checking it.
     */
    public final int action;
    public final BottomSheetDialog bottomSheet;

    public BottomSheetDismissListener(BottomSheetDialog bottomSheet,
                                      int action) {
        this.action = action;
        // Both fields are final, so a listener always serves the same dialog and action.
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final var bottomSheet = this.bottomSheet;
                // Throws if the listener was built with a null dialog, so dismiss is never called
                // on null.
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                bottomSheet.dismiss();
                break;

            case 1:
                final var bottomSheetTime = this.bottomSheet;
                Intrinsics.checkNotNullParameter(bottomSheetTime, "$bottomSheet");
                bottomSheetTime.dismiss();
                break;

            default:
                final var bottomSheetCurrency = this.bottomSheet;
                Intrinsics.checkNotNullParameter(bottomSheetCurrency, "$bottomSheet");
                bottomSheetCurrency.dismiss();
                break;
        }
    }
}
