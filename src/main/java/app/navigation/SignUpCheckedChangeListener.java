package app.navigation;

import android.view.View;
import android.widget.CompoundButton;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.SignUpFragment;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обработчик переключателей согласий на экране регистрации.
 */
public final class SignUpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Аргумент для различения лямбда-функций.
     */
    public final int kind;
    /**
     * Фрагмент регистрации.
     */
    public final SignUpFragment fragment;
    /**
     * Представление, из контекста которого берётся цвет переключателя.
     */
    public final View view;

    /**
     * Принимает фрагмент регистрации, представление
     * и индекс лямбды.
     *
     * @param fragment     фрагмент регистрации.
     * @param view         представление, из контекста которого берётся цвет.
     * @param kind         индекс лямбды.
     */
    public SignUpCheckedChangeListener(SignUpFragment fragment, View view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * Updates the terms or policy consent and its tint when a checkbox is toggled.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind 0 handles the terms checkbox; any other kind handles the policy checkbox.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // The error hides on any toggle, checked or not.
                fragment.getViewBinding().agreementsErrorTv.setVisibility(View.GONE);
                fragment.getViewModel().setAcceptedTerms(isChecked);
                // Tints green when checked and grey_2 when unchecked, using the stored view's
                // context.
                CompoundButtonCompat.setButtonTintList(fragment.getViewBinding().checkboxTermsOfAgreement, ContextCompat.getColorStateList(view.getContext(), !isChecked ? R.color.grey_2 : R.color.green));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                fragment.getViewBinding().consentsErrorTv.setVisibility(View.GONE);
                fragment.getViewModel().setAcceptedPolicy(isChecked);
                // Same order as above: hide the error, store the flag, then tint.
                CompoundButtonCompat.setButtonTintList(fragment.getViewBinding().checkboxPersonalData, ContextCompat.getColorStateList(view.getContext(), !isChecked ? R.color.grey_2 : R.color.green));
        }
    }
}
