/*
 * Dispatches clicks on the login screen by action. Action 0 checks the typed phone number and
 * requests login data only if the number passes. Action 1 requests login data for a fixed number
 * without any check, 2 asks the view model for agreements, 3 opens the leasing calculator, and any
 * other value opens the consultation request screen. Each branch first checks that the fragment is
 * non-null.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.LoginFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.validation.FieldValidator;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final var fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextInputLayout phone = fragment.getPhoneNumberViewBinding().mobileNumberTil;
                final var fieldValidator = FieldValidator.companion;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // A new validator is built on every click from the clicked view's context.
                final var validator = new FieldValidator(context);
                // String.valueOf turns a null text into the string "null", which then goes through
                // validatePhone like any other input.
                final var phoneInput = String.valueOf(fragment.getPhoneNumberViewBinding().mobileNumberEt.getText());
                phone.setError(validator.validatePhone(phoneInput));
                // The error is read back from the layout, so login proceeds only when
                // validatePhone returned null for the number.
                if (fragment.getPhoneNumberViewBinding().mobileNumberTil.getError() == null) {
                    final var model = fragment.getViewModel();
                    // Sends the field's text unchanged, the same string that was just validated.
                    String login = String.valueOf(fragment.getPhoneNumberViewBinding().mobileNumberEt.getText());
                    model.getLoginData(login);
                }
                break;

            case 1:
                final var fragmentTest = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentTest, "this$0");
                fragmentTest.getViewModel().getLoginData("+375 (11) 111-11-11");
                break;

            case 2:
                final var fragmentReg = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentReg, "this$0");
                fragmentReg.getViewModel().getAgreements();
                break;

            case 3:
                final var fragmentCalc = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentCalc, "this$0");
                Bundle bundleCalc = new Bundle();
                // Navigates with an empty bundle and no NavOptions; findNavController throws
                // IllegalStateException if the fragment is not inside a navigation host.
                NavHostFragment.findNavController(fragmentCalc).navigate(R.id.action_loginFragment_to_leasingCalculatorFragment, bundleCalc, null);
                break;

            default:
                final var fragmentCons = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentCons, "this$0");
                Bundle bundleCons = new Bundle();
                NavHostFragment.findNavController(fragmentCons).navigate(R.id.action_loginFragment_to_applicationForConsultationFragment, bundleCons, null);
                break;
        }
    }
}
