/*
 * Pre-fills the phone number field with "+375 " when the field gains focus while empty. Losing
 * focus, or gaining it while text is already present, changes nothing.
 */
package app.navigation;

import android.view.View;

import com.app.microleasing.ui.fragment.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusListener implements View.OnFocusChangeListener {

    public final LoginFragment fragment;

    public LoginFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        final var fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hasFocus) {
            CharSequence text = fragment.getPhoneNumberViewBinding().mobileNumberEt.getText();
            // A null text counts as not empty and is left alone.
            boolean equal = text != null &&
                    (text.length() == 0);
            if (equal) {
                fragment.getPhoneNumberViewBinding().mobileNumberEt.setText("+375 ");
            }
        }
    }
}
