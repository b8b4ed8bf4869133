/*
 * Builds the login screen once its view exists. It joins two focus handlers on the phone field,
 * adds a formatting watcher, turns the end of a help hint into a link and wires five buttons to
 * click listeners tagged 0 to 4. It then observes three LiveData streams from the Koin-provided
 * view model. Login results navigate to the SMS code screen, agreement results open sign-up, and a
 * saved number fills the phone field.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentLoginBinding
import app.binding.MobileNumberBinding as FragmentPhoneNumberBinding
import com.app.microleasing.ui.viewModel.LoginViewModel
import app.forms.MultiFieldFocusListener
import app.navigation.LiveDataObserver
import app.navigation.LoginClickListener
import app.navigation.LoginFocusListener
import app.navigation.LoginLinkSpan
import app.navigation.LoginToSmsCodeAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import watchers.PhoneNumberFormatWatcher

class LoginFragment : BaseFragment<LoginViewModel>(R.layout.fragment_login) {

    private val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Returns the same lazily created instance that this fragment observes, so the base class and
     * this code share one view model.
     */
    override val viewModel: LoginViewModel get() = loginViewModel

    /**
     * Both bindings bind to the fragment's root view, so they are read only after the view is
     * created, as in onViewCreated.
     */
    private val viewBinding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)
    val phoneNumberViewBinding: FragmentPhoneNumberBinding by viewBinding(FragmentPhoneNumberBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(false)

        val prefillListener = LoginFocusListener(this)
        // A view keeps one focus listener, so setting these two separately would drop the first.
        // The lambda below calls the prefill listener before the check.
        val checkListener = MultiFieldFocusListener(
            phoneNumberViewBinding.mobileNumberTil,
            phoneNumberViewBinding.mobileNumberEt
        )
        // Gaining focus prefills the country code and losing it checks the number: both run.
        phoneNumberViewBinding.mobileNumberEt.setOnFocusChangeListener { field, hasFocus ->
            prefillListener.onFocusChange(field, hasFocus)
            checkListener.onFocusChange(field, hasFocus)
        }

        // Without this movement method, taps on the clickable span in the hint would not reach it.
        viewBinding.mobileDescriptionTv.movementMethod = LinkMovementMethod.getInstance()
        val supportEmail = resources.getString(R.string.user_help_email)
        val hint = resources.getString(R.string.user_help_hint)

        // The link covers the last 30 characters of the hint
        val spannableString = SpannableString(hint)
        // The hint must have at least 30 characters, or the start index goes negative and setSpan
        // throws. For a 100-character hint the span covers indices 70 to 100.
        spannableString.setSpan(
            LoginLinkSpan(this@LoginFragment, supportEmail),
            spannableString.length - 30,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.mobileDescriptionTv.text = spannableString

        phoneNumberViewBinding.mobileNumberEt.addTextChangedListener(
            PhoneNumberFormatWatcher(phoneNumberViewBinding.mobileNumberEt)
        )

        with(viewBinding) {
            loginBtn.setOnClickListener(LoginClickListener(this@LoginFragment, 0))

            adminLoginBtn.isVisible = false
            adminLoginBtn.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
            signUpBtn.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
            leasingCalculatorBtn.setOnClickListener(LoginClickListener(this@LoginFragment, 3))
            applicationForConsultationBtn.setOnClickListener(
                LoginClickListener(this@LoginFragment, 4)
            )
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and no
        // navigation runs on a dead view.
        loginViewModel.loginData.observe(
            viewLifecycleOwner,
            createObserver { loginResult ->
                findNavController()
                    .navigate(LoginToSmsCodeAction(loginResult.phone, loginResult.userId))
            })

        // A null individual agreement link is passed to sign-up as an empty string under the key
        // "agreementLink".
        loginViewModel.agreementData.observe(
            viewLifecycleOwner,
            createObserver { agreementsResult ->
                findNavController()
                    .navigate(
                        R.id.action_loginFragment_to_signUpFragment, bundleOf(
                            "agreementLink" to (agreementsResult.individual ?: "")
                        )
                    )
            }
        )

        /* =============================================
             =            Saved phone number             =
             ============================================= */

        val setPhoneNumber: (String?) -> Unit = { phoneNumber ->
            phoneNumberViewBinding.mobileNumberEt.setText(phoneNumber)
        }
        // Each saved value replaces whatever the user has typed in the phone field.
        loginViewModel.savedPhoneNumber.observe(
            viewLifecycleOwner,
            LiveDataObserver(setPhoneNumber, 29)
        )
    }

}
