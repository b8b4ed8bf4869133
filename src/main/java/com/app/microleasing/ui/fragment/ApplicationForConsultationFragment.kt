/*
 * Shows a consultation request form (name, item cost, phone and a personal-data consent checkbox)
 * and submits it through its view model. The view model's application data fills the currency
 * choices and wires the personal-data link, while the form listeners are set up directly. The send
 * button validates every field locally and submits only when no field has an error and consent is
 * checked. It then disables itself until the result arrives. Server field errors are routed onto
 * views by tag; on success a bottom sheet routes home or back depending on the stored session
 * token.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentApplicationForConsultationBinding
import app.binding.MobileNumberBinding as FragmentPhoneNumberBinding
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.viewModel.ApplicationForConsultationViewModel
import formatting.HtmlSanitizer
import app.forms.MultiFieldFocusListener
import app.forms.NameInputFilter
import app.forms.TextWatcherAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.ConsultationClickListener
import app.navigation.FragmentClickListener
import app.validation.FieldValidator
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import watchers.PhoneNumberFormatWatcher
import watchers.TextInputWatcher

class ApplicationForConsultationFragment :
    BaseFragment<ApplicationForConsultationViewModel>(R.layout.fragment_application_for_consultation) {

    val viewBinding by viewBinding(FragmentApplicationForConsultationBinding::bind)
    private val phoneNumberViewBinding by viewBinding(FragmentPhoneNumberBinding::bind)
    override val viewModel: ApplicationForConsultationViewModel by viewModel()
    /**
     * Holds the server's currency list, or an empty list when the server sends none; the fallback
     * defaults are never stored here.
     */
    lateinit var currencyCodes: List<String>

    /**
     * One CheckedItem per offered currency, with the entry equal to the currency button's current
     * text flagged as checked.
     */
    var checkedCurrencies = arrayListOf<CheckedItem>()
    override fun onDestroyView() {
        super.onDestroyView()
        // Both collections are reset with the view so a fragment instance returning from the back
        // stack starts from empty lists rather than stale ones.
        checkedCurrencies = arrayListOf()
        currencyCodes = listOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getApplication()
        viewModel.applicationLiveData.observe(viewLifecycleOwner, createObserver {
            currencyCodes = it.currencies ?: emptyList()
            // A null list from the server falls back to BYN, USD, EUR and RUB, so the picker is
            // never built from nothing.
            val secondStepItems = if (it.currencies != null) {
                it.currencies.toList()
            } else {
                defaultCurrencies
            }
            // Example: if the button reads "USD" and the defaults are used, only the USD item gets
            // true as its checked flag, and the other three get false.
            val selectBtn = view.findViewById<Button>(R.id.select_currency_btn)
            for (i in secondStepItems.indices) {
                checkedCurrencies.add(
                    CheckedItem(
                        secondStepItems[i],
                        secondStepItems[i],
                        secondStepItems[i],
                        secondStepItems[i] == selectBtn.text
                    )
                )
            }
            // The click listener is rebuilt on every emission so it always receives the latest
            // loaded application data.
            viewBinding.personalDataTv.setOnClickListener(FragmentClickListener(this, it, 0))
        })

        val personalDataTv = viewBinding.personalDataTv
        val text: CharSequence = personalDataTv.text
        val string = SpannableString(text)
        // Collects every link span defined in the text resource across the whole string.
        val spans = string.getSpans(0, string.length, URLSpan::class.java)
        // Replaces each link with a span drawn without underline
        for (span in spans) {
            val url = span.url
            // The replacement span reuses the link's URL and covers exactly the same start and
            // end, so the link still opens while its underline is switched off.
            string.setSpan(
                object : URLSpan(url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                string.getSpanStart(span),
                string.getSpanEnd(span),
                0
            );
        }
        // The spans were changed on a new SpannableString, so it must be assigned back for the
        // view to show them.
        personalDataTv.text = string

        viewBinding.selectCurrencyBtn.setOnClickListener(ConsultationClickListener(this, 0))

        val token = service.get("sessionToken")
        // A null or empty session token counts as logged out, and that flag is passed to the
        // toolbar setup.
        val isLoggedIn = !(token.isNullOrEmpty())
        setupToolbar(true, isLoggedIn, getString(R.string.application_for_consultation))

        viewBinding.checkboxPersonalData.setOnClickListener(ConsultationClickListener(this, 1))
        val nameEt = viewBinding.nameEd
        // Only letters from any script and hyphens are accepted in the name.
        nameEt.filters = arrayOf(NameInputFilter("[\\p{L}-]+"))
        // Typing clears the name error and drops its extra bottom padding immediately, without
        // waiting for the next send.
        nameEt.addTextChangedListener(TextWatcherAdapter {
            viewBinding.nameTil.error = null
            viewBinding.nameTil.setBottomPadding()
        })
        nameEt.setOnFocusChangeListener(
            MultiFieldFocusListener(
                nameEt,
                viewBinding.nameTil,
                1
            )
        )

        with(viewBinding.costItemEd) {
            addTextChangedListener(TextInputWatcher(viewBinding.costItemEd, null))
            setOnFocusChangeListener(
                MultiFieldFocusListener(
                    this,
                    viewBinding.costItemTil,
                    0
                )
            )
        }

        with(phoneNumberViewBinding) {
            val mobileNumberEt = mobileNumberEt
            mobileNumberEt.addTextChangedListener(PhoneNumberFormatWatcher(mobileNumberEt))
            mobileNumberEt.setOnFocusChangeListener(
                MultiFieldFocusListener(
                    mobileNumberTil,
                    mobileNumberEt
                )
            )
        }

        viewBinding.sendBtn.setOnClickListener {

            // Each validator result becomes the field's error, and null means the field passed.
            viewBinding.nameTil.error = FieldValidator(it.context).validateName(
                viewBinding.nameEd.text.toString()
            )

            viewBinding.costItemTil.error =
                FieldValidator(it.context).validateNotEmpty(
                    viewBinding.costItemEd.text.toString()
                )

            // The cost is reformatted before the values are read, and the caret is moved to the
            // end because setText resets the selection.
            viewBinding.costItemEd.setText(
                HtmlSanitizer.formatPrice(
                    viewBinding.costItemEd.text.toString()
                )
            )
            viewBinding.costItemEd.setSelection(viewBinding.costItemEd.length())


            phoneNumberViewBinding.mobileNumberTil.error = FieldValidator(
                it.context
            ).validatePhone(phoneNumberViewBinding.mobileNumberEt.text.toString())

            // Falls back to 0 padding when the fragment has no context, such as after it is
            // detached.
            val bottomPaddingSize =
                if (context != null && context?.resources != null) context?.resources!!.getDimensionPixelOffset(
                    R.dimen.vertical_offset_large
                ) else 0

            // An error gets vertical_offset_large of bottom padding; a valid field is reset to
            // zero padding.
            if (viewBinding.nameTil.error != null) {
                viewBinding.nameTil.setBottomPadding(bottomPaddingSize)
            } else {
                viewBinding.nameTil.setBottomPadding()
            }

            if (viewBinding.costItemTil.error != null) {
                viewBinding.costItemTil.setBottomPadding(bottomPaddingSize)
            } else {
                viewBinding.costItemTil.setBottomPadding()
            }
            // Besides returning the consent state, this call also shows or hides the consent error
            // and tints the checkbox.
            val isGratitude = onCheckboxClicked(viewBinding.checkboxPersonalData)

            if (viewBinding.nameTil.error == null && viewBinding.costItemTil.error == null && phoneNumberViewBinding.mobileNumberTil.error == null
                && isGratitude
            ) {
                val name = viewBinding.nameEd.text.toString()
                val phone = phoneNumberViewBinding.mobileNumberEt.text.toString()
                val amount = viewBinding.costItemEd.text.toString()
                // Whitespace is stripped before parsing, so "12 500" becomes 12500.0.
                val cleanCost = amount.filterNot { char -> char.isWhitespace() }.toFloat()
                val currency = viewBinding.selectCurrencyBtn.text.toString()
                val isChecked = onCheckboxClicked(viewBinding.checkboxPersonalData)

                viewModel.sendApplication(
                    DataModel.ApplicationFormModel(
                        name,
                        phone,
                        cleanCost,
                        currency,
                        isChecked
                    )
                )

                // Disabling the button stops a second submission; only the error branch of the
                // result observer turns it back on.
                viewBinding.sendBtn.isClickable = false
            }
        }

        viewModel.applicationFormLiveData.observe(viewLifecycleOwner, createObserver(onError = {
            viewBinding.sendBtn.isClickable = true
            if (it is ResponseException) {
                // Each server header is matched by name against the tags of the input layouts and
                // the consent error view, and headers with no matching tag are ignored.
                if (it.headers != null && !it.headers.isNullOrEmpty()) {
                    it.headers?.forEach {
                        when {
                            it.name == viewBinding.nameTil.tag -> {
                                viewBinding.nameTil.error = it.value
                            }
                            it.name == viewBinding.costItemTil.tag -> {
                                viewBinding.costItemTil.error = it.value
                            }
                            it.name == phoneNumberViewBinding.mobileNumberTil.tag -> {
                                phoneNumberViewBinding.mobileNumberTil.error = it.value
                            }
                            it.name == viewBinding.personalDataError.tag -> {
                                // The consent error is shown with the server's text, even if the
                                // checkbox is checked.
                                viewBinding.personalDataError.visibility = View.VISIBLE
                                viewBinding.personalDataError.text = it.value
                            }
                        }
                    }
                }
            }
            val bottomPaddingSize =
                if (context != null && context?.resources != null) context?.resources!!.getDimensionPixelOffset(
                    R.dimen.vertical_offset_large
                ) else 0

            if (viewBinding.nameTil.error != null) {
                // The same padding rule as on send is applied again, because server errors may
                // have been added after local validation passed.
                viewBinding.nameTil.setBottomPadding(bottomPaddingSize)
            } else {
                viewBinding.nameTil.setBottomPadding()
            }

            if (viewBinding.costItemTil.error != null) {
                viewBinding.costItemTil.setBottomPadding(bottomPaddingSize)
            } else {
                viewBinding.costItemTil.setBottomPadding()
            }
        }, onSuccess = {
            val message = MessageBottomSheetFragment()
            message.positiveButtonText = getString(R.string.ok)
            message.headerText = getString(R.string.application_accepted)
            message.descriptionText = getString(R.string.application_sent)
            message.onExtraAction = {
                val token = service.get("sessionToken")
                val isUserLoggedIn = !token.isNullOrEmpty()

                if (isUserLoggedIn) {
                    // Login state is read when the sheet closes, not when the form was sent, so
                    // the token current at that moment decides the route.
                    navigate(
                        ApplicationForConsultationFragmentDirections.homeFragmentNewNav()
                    )
                } else {
                    // Without a session the user goes back to the previous screen instead of home.
                    findNavController().popBackStack()
                }
            }
            message.onDismissed = {
                val token = service.get("sessionToken")
                val isUserLoggedIn = !token.isNullOrEmpty()

                if (isUserLoggedIn) {
                    navigate(
                        ApplicationForConsultationFragmentDirections.homeFragmentNewNav()
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
            message.show(childFragmentManager, null)
        }))
    }

    /**
     * Returns the consent state. It returns false for any view that is not a CheckBox and for any
     * checkbox other than the personal-data one.
     */
    fun onCheckboxClicked(view: View): Boolean {
        return if (view is CheckBox) {
            val checked: Boolean = view.isChecked
            when (view.id) {
                R.id.checkbox_personal_data -> {
                    // A checked box hides the consent error and turns green; an unchecked one
                    // shows the error and turns grey.
                    if (checked) {
                        viewBinding.personalDataError.visibility = View.GONE
                        CompoundButtonCompat.setButtonTintList(
                            viewBinding.checkboxPersonalData,
                            ContextCompat.getColorStateList(
                                view.context,
                                R.color.green
                            )
                        )
                        true
                    } else {
                        viewBinding.personalDataError.visibility = View.VISIBLE
                        CompoundButtonCompat.setButtonTintList(
                            viewBinding.checkboxPersonalData,
                            ContextCompat.getColorStateList(
                                view.context,
                                R.color.grey_2
                            )
                        )
                        false
                    }
                }
                else -> false
            }
        } else false
    }

    /**
     * Overwrites all four paddings, so left, top and right are always forced to 0 whatever the
     * layout set.
     */
    private fun View.setBottomPadding(bottom: Int = 0) {
        setPadding(0, 0, 0, bottom)
    }

    companion object {
        /**
         * Currencies offered when the server's application data carries no currency list.
         */
        private val defaultCurrencies = arrayListOf("BYN", "USD", "EUR", "RUB")
    }
}
