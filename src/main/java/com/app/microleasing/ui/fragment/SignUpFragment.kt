/*
 * Drives the registration screen, which collects a first name, a surname, a phone number and two
 * checkbox consents. Edits to the name fields are copied into SignUpViewModel as the user types,
 * while clicks go to SignUpClickListener instances. The fragment then renders three view model
 * events: opening the agreement, the sign-up result, and per-field validation flags. Server-side
 * field errors arrive as response headers and are matched to views by their tag. Consent choices
 * live in consentsCache, which is passed to the agreement screen and replaced by the fragment
 * result that comes back from it.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.data.dto.LoginResponse
import app.binding.MobileNumberBinding as FragmentPhoneNumberBinding
import com.app.microleasing.databinding.FragmentSignUpBinding
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.ui.model.ConsentsCacheModel
import com.app.microleasing.ui.model.agreement.AgreementModel
import com.app.microleasing.ui.viewModel.SignUpViewModel
import com.bumptech.glide.FieldHelpers
import app.forms.MultiFieldFocusListener
import app.forms.NameInputFilter
import app.forms.TextWatcherAdapter
import watchers.PhoneNumberFormatWatcher
import app.navigation.ActionSignUpFragmentToAgreementFragment
import app.navigation.ActionSignUpFragmentToSMSCodeFragment
import app.navigation.ExternalLinkSpan
import app.navigation.SignUpCheckedChangeListener
import app.navigation.SignUpClickListener
import app.navigation.SignUpFragmentArgs
import app.navigation.SignUpLinkSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.validation.FieldValidator

class SignUpFragment: BaseFragment<SignUpViewModel>(R.layout.fragment_sign_up) {

    /**
     * Resolved through Koin's viewModel delegate. The overridden property is what BaseFragment
     * uses, so createObserver below works against this instance.
     */
    override val viewModel: SignUpViewModel by viewModel()

    val viewBinding: FragmentSignUpBinding by viewBinding(FragmentSignUpBinding::bind)

    /**
     * Navigation arguments for this destination. Only agreementLink is read here, to build the
     * terms link.
     */
    private val args: SignUpFragmentArgs by navArgs()

    /**
     * Starts with all four flags false. It is replaced wholesale when the agreement screen returns
     * a result, and it is sent as-is whenever the agreement screen is opened.
     */
    var consentsCache: ConsentsCacheModel = ConsentsCacheModel(false, false, false, false)

    /**
     * A second binding over the same fragment view, used for the phone input part of the layout.
     */
    val phoneNumberViewBinding: FragmentPhoneNumberBinding by viewBinding(FragmentPhoneNumberBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            showMain = true,
            showBottom = false,
            title = resources.getString(R.string.registration)
        )

        //Подключаю к поле ввода телефона маску
        phoneNumberViewBinding.mobileNumberEt.addTextChangedListener(
            PhoneNumberFormatWatcher(phoneNumberViewBinding.mobileNumberEt)
        )

        viewBinding.termsOfAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        val agreementLink = args.agreementLink
        // The offsets 2 and 22 are fixed indices into the string resource. Editing or translating
        // that string moves the link, and a string shorter than 22 characters makes setSpan throw
        // IndexOutOfBoundsException.
        viewBinding.termsOfAgreementTv.text = SpannableString(
            resources.getString(R.string.concept_terms_of_agreement)
        ).apply {
            setSpan(
                SignUpLinkSpan(this@SignUpFragment, agreementLink),
                2,
                22,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // LinkMovementMethod must be set, or clicks on the span are not delivered.
        viewBinding.mobileDescriptionTv.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.mobileDescriptionTv.text = resources.getString(R.string.user_help_email)
            .let { emailText ->
                SpannableString(resources.getString(R.string.user_help_hint))
                    .apply {
                        // The link covers the last 30 characters of the hint
                        setSpan(
                            ExternalLinkSpan(this@SignUpFragment, emailText),
                            length - 30,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }


        // Both checkboxes use the same listener type and differ only in the integer passed. The
        // same pattern is used for the two click listeners below.
        viewBinding.checkboxTermsOfAgreement.setOnCheckedChangeListener(
            SignUpCheckedChangeListener(this, view, 0)
        )

        viewBinding.checkboxPersonalData.setOnCheckedChangeListener(
            SignUpCheckedChangeListener(this, view, 1)
        )

        phoneNumberViewBinding.mobileNumberEt.setOnFocusChangeListener(
            MultiFieldFocusListener(
                phoneNumberViewBinding.mobileNumberTil,
                phoneNumberViewBinding.mobileNumberEt
            )
        )

        viewBinding.agreementClickContainer.setOnClickListener(
            SignUpClickListener(this, 0)
        )

        viewBinding.signUpBtn.setOnClickListener(
            SignUpClickListener(this, 1)
        )


        // Each name field gets a NameInputFilter built from a pattern of Latin and Cyrillic
        // letters plus the hyphen.
        viewBinding.userNameEt.filters = arrayOf<InputFilter?>(NameInputFilter("[a-zA-Zа-яА-ЯёЁ-]+"))

        // On every edit this clears the field's error, drops the extra bottom padding and copies
        // the text into viewModel.firstName. The view model therefore always holds the current
        // text, with no separate submit step.
        viewBinding.userNameEt.addTextChangedListener(
            TextWatcherAdapter {
                viewBinding.userNameTil.error = null
                applyBottomPadding(viewBinding.userNameTil)
                viewModel.firstName = it.toString()
            }
        )

        viewBinding.userSurnameEt.filters = arrayOf<InputFilter?>(NameInputFilter("[a-zA-Zа-яА-ЯёЁ-]+"))

        viewBinding.userSurnameEt.addTextChangedListener(
            TextWatcherAdapter {
                viewBinding.userSurnameTil.error = null
                applyBottomPadding(viewBinding.userSurnameTil)
                viewModel.lastName = it.toString()
            }
        )

        // Validation runs only when the field loses focus. An empty string from validateName means
        // the name is valid, so nothing is shown.
        FieldHelpers.setOnFocusChange(viewBinding.userNameEt) { hasFocus ->
            if (hasFocus) return@setOnFocusChange
            val error = FieldValidator(view.context).validateName(viewBinding.userNameEt.text.toString())
            if (error.isEmpty()) return@setOnFocusChange
            viewBinding.userNameTil.error = error
            // The extra bottom padding makes room for the error line. If the context is gone, the
            // padding falls back to 0.
            applyBottomPadding(
                viewBinding.userNameTil,
                context?.resources?.getDimensionPixelOffset(R.dimen.vertical_offset_large) ?: 0
            )
        }

        FieldHelpers.setOnFocusChange(viewBinding.userSurnameEt) { hasFocus ->
            if (hasFocus) return@setOnFocusChange
            val error = FieldValidator(view.context).validateName(viewBinding.userSurnameEt.text.toString())
            if (error.isEmpty()) return@setOnFocusChange
            viewBinding.userSurnameTil.error = error
            applyBottomPadding(
                viewBinding.userSurnameTil,
                context?.resources?.getDimensionPixelOffset(R.dimen.vertical_offset_large) ?: 0
            )
        }



        //region: Открытие экрана Соглашения.
        viewModel.agreementEvent.observe(viewLifecycleOwner, createObserver(onSuccess = { _: AgreementModel ->
            findNavController().navigate(ActionSignUpFragmentToAgreementFragment(consentsCache))
        }))
        //endregion


        //region: Регистрация пользователя, переход через смс авторизация.

            viewModel.signUpResultEvent.observe(viewLifecycleOwner, createObserver(onSuccess = { signUpResult: LoginResponse ->
                findNavController().navigate(
                    ActionSignUpFragmentToSMSCodeFragment(
                        phoneNumberViewBinding.mobileNumberEt.text.toString(),
                        signUpResult.userId
                    )
                )
            }, onError = { error ->
                when (error) {
                    is ResponseException -> {
                        // Each header is compared with the tag of every field view. A header whose
                        // name equals a view's tag puts its value into that view's error. Headers
                        // with no matching tag, and errors that are not ResponseException, change
                        // nothing on screen.
                        error.headers?.forEach { header ->
                            when (header.name) {
                                phoneNumberViewBinding.mobileNumberTil.tag -> {
                                    phoneNumberViewBinding.mobileNumberTil.error = header.value
                                }
                                viewBinding.userNameTil.tag -> {
                                    viewBinding.userNameTil.error = header.value
                                }
                                viewBinding.userSurnameTil.tag -> {
                                    viewBinding.userSurnameTil.error = header.value
                                }
                                viewBinding.agreementsErrorTv.tag -> {
                                    viewBinding.agreementsErrorTv.visibility = View.VISIBLE
                                    viewBinding.agreementsErrorTv.text = header.value
                                }
                                viewBinding.consentsErrorTv.tag -> {
                                    viewBinding.consentsErrorTv.visibility = View.VISIBLE
                                    viewBinding.consentsErrorTv.text = header.value
                                }
                            }
                        }
                    }
                }
            }))


        //endregion

        //region: Валидация данных о пользователе.
        viewModel.validationEvent.observe(viewLifecycleOwner) {
            // Each flag below that is false marks one field. Fields whose flag is true are left as
            // they are, so earlier errors stay until their own edit listeners clear them.
            val verticalOffset = context?.resources?.getDimensionPixelOffset(R.dimen.vertical_offset_large) ?: 0
            if (it.phoneValid.not()) {
                // Unlike the name fields, the phone message comes from the validator applied to
                // the current text.
                phoneNumberViewBinding.mobileNumberTil.error = FieldValidator(view.context).validatePhone(phoneNumberViewBinding.mobileNumberEt.text.toString())
            }

            // A failed name shows the generic empty-field message rather than the validator's
            // text, and it gets the large bottom offset.
            if (it.nameValid.not()){
                viewBinding.userNameTil.error = getString(R.string.error_field_empty)
                if (viewBinding.userNameTil.error != null) {
                    applyBottomPadding(viewBinding.userNameTil, verticalOffset)
                } else {
                    applyBottomPadding(viewBinding.userNameTil)
                }
            }

            if (it.surnameValid.not()){
                viewBinding.userSurnameTil.error = getString(R.string.error_field_empty)
                if (viewBinding.userSurnameTil.error != null) {
                    applyBottomPadding(viewBinding.userSurnameTil, verticalOffset)
                } else {
                    applyBottomPadding(viewBinding.userSurnameTil)
                }
            }

            // Only the visibility changes here. The text stays whatever the layout or an earlier
            // server error set.
            if (it.agreementsValid.not()) {
                viewBinding.agreementsErrorTv.visibility = View.VISIBLE
            }

            if (it.consentsValid.not()) {
                viewBinding.consentsErrorTv.visibility = View.VISIBLE
            }


        }
        //endregion

        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<ConsentsCacheModel>(BUNDLE_KEY)?.let {
                // Only thirdPartyAccepted is mirrored into the personal-data checkbox. Setting
                // isChecked also fires that checkbox's change listener. The other flags are kept
                // only in the cache.
                consentsCache = it
                viewBinding.checkboxPersonalData.isChecked = it.thirdPartyAccepted
            }
        }
    }

    /**
     * This sets the left, top and right padding to 0, so any other padding on the view is
     * overwritten. With the default value it removes the space added for an error.
     */
    private fun applyBottomPadding(view: View, bottomPadding: Int = 0) {
        view.setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * Keys shared with whichever screen sends the consents result back. The request key and the
     * bundle key must match what that screen uses, or the listener never fires or finds no parcel.
     */
    private companion object {
        private const val REQUEST_KEY = "signUpRequestKey"
        private const val BUNDLE_KEY = "signUpBundleKey"
    }


}
