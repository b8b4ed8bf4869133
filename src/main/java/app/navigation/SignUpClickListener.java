/*
 * Handles clicks on the sign-up screen, with kind choosing between two cases. Kind 0 asks the
 * fragment's view model to load agreement content. Any other kind validates the phone number field
 * and shows the result on its TextInputLayout. It then calls signUp with the number, the consent
 * map and whether the field ended up without an error.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.app.microleasing.ui.fragment.SignUpFragment;
import com.app.microleasing.ui.viewModel.SignUpViewModel;
import com.google.android.material.textfield.TextInputLayout;

import app.validation.FieldValidator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обработчик нажатий на экране регистрации.
 */
public final class SignUpClickListener implements View.OnClickListener {

    /**
     * Аргумент для различения лямбда-функций.
     */
    public final int kind;
    /**
     * Фрагмент регистрации.
     */
    public final SignUpFragment fragment;

    /**
     * Принимает фрагмент регистрации и индекс лямбды.
     *
     * @param fragment фрагмент регистрации.
     * @param kind     индекс лямбды.
     */
    public SignUpClickListener(SignUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Обрабатывает нажатие в зависимости от индекса лямбды.
     *
     * @param view нажатое представление.
     */
    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls to the sign-up branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadAgreementContent();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextInputLayout textInputLayout = fragment.getPhoneNumberViewBinding().mobileNumberTil;
                Object companion = FieldValidator.companion;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // validatePhone's return value goes straight to setError, so it decides the error
                // shown; the next line then reads validity back from that error rather than from
                // the return value.
                textInputLayout.setError(new FieldValidator(context).validatePhone(String.valueOf(fragment.getPhoneNumberViewBinding().mobileNumberEt.getText())));
                boolean isCorrect = fragment.getPhoneNumberViewBinding().mobileNumberTil.getError() == null;
                SignUpViewModel viewModel = fragment.getViewModel();
                Editable text = fragment.getPhoneNumberViewBinding().mobileNumberEt.getText();
                // A null Editable becomes an empty string before signUp.
                String phoneNumber = text != null ? text.toString() : null;
                // signUp runs even when isCorrect is false; the flag is passed along for signUp to
                // act on.
                viewModel.signUp(phoneNumber == null ? "" : phoneNumber, fragment.getConsentsCache().getConsentMap(), isCorrect);
        }
    }
}
