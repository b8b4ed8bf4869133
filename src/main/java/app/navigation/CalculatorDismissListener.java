/*
 * When a calculator bottom sheet is dismissed, clears the fragment's pending calculator request,
 * dismisses the stored sheet and asks the fragment's view model to update its state. The steps run
 * in that order: reset, dismiss, then updateState(true, null).
 */
package app.navigation;

import android.content.DialogInterface;

import com.app.microleasing.ui.fragment.LeasingCalculatorFragment;
import com.app.microleasing.ui.model.CalculatorDataModel;

import app.kotlin.internal.v;

public final class CalculatorDismissListener implements DialogInterface.OnDismissListener {

    public final LeasingCalculatorFragment fragment;
    public final com.google.android.material.bottomsheet.a_2 bottomSheet;

    public CalculatorDismissListener(LeasingCalculatorFragment fragment,
                                     com.google.android.material.bottomsheet.a_2 bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        final var fragment = this.fragment;

        final var bottomSheet = this.bottomSheet;
        final var properties = LeasingCalculatorFragment.delegatedProperties;
        v.o(fragment, "this$0");
        v.o(bottomSheet, "$bottomSheet");
        // A fresh DataRequest with every listed field null replaces whatever request the fragment
        // held, so earlier values are dropped from dataRequest.
        fragment.dataRequest = new CalculatorDataModel.DataRequest(null, null,
                null, null, null, null,
                null, null, null,
                511, null);
        bottomSheet.dismiss();
        fragment.getViewModel().updateState(true, null);
    }
}
