/*
 * Screen where the user types a code word twice, then sends it and reports back to whoever opened
 * it. Both fields only take the characters their filters allow. Typing in a field clears that
 * field's error. The save button hands clicks to a shared listener, and the screen observes the
 * view model's secretWord result. Success closes the screen with a true result. Server errors
 * shown as headers are placed under the matching field, and backing out closes the screen with a
 * false result.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentCreateCodeWordBinding
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.ui.viewModel.CreateCodeWordViewModel
import app.forms.NameInputFilter
import app.forms.TextWatcherAdapter
import app.forms.TypedFocusListener
import app.navigation.CreateCodeWordFragmentArgs
import app.validation.FieldValidator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class CreateCodeWordFragment : BaseFragment<CreateCodeWordViewModel>(R.layout.fragment_create_code_word) {

    /**
     * Supplies the requester key and the event that are echoed back in the result.
     */
    private val navArgs: CreateCodeWordFragmentArgs by navArgs()

    override val viewModel: CreateCodeWordViewModel by viewModel()

    val viewBinding: FragmentCreateCodeWordBinding by viewBinding(FragmentCreateCodeWordBinding::bind)

    val fieldValidator: FieldValidator by inject()

    /**
     * Back navigation is turned into a failed verification, so the requester always receives a
     * result.
     */
    override fun popBackStack(requestCode: Int?) {
        returnVerificationResult(false)
    }

    /**
     * Closes this screen, then posts the result under navArgs.requester with the original event
     * and the success flag as separate entries.
     */
    private fun returnVerificationResult(verificationResult: Boolean) {
        findNavController().popBackStack()

        setFragmentResult(
            navArgs.requester,
            "VERIFICATION_EVENT_KEY" to navArgs.event,
            "VERIFICATION_RESULT_KEY" to verificationResult
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, false, resources.getString(R.string.create_code_word))

        with(viewBinding) {
            // Only Cyrillic letters are accepted
            codeWordEd.filters = arrayOf<InputFilter>(NameInputFilter("[\u0430-\u044f\u0410-\u042f]"))

            codeWordEd.addTextChangedListener(
                TextWatcherAdapter {
                    // Clears the field's error as soon as its text changes, and resets the
                    // layout's padding to zero each time.
                    codeWordInputLayout.error = null
                    codeWordInputLayout.setPadding(0, 0, 0, 0)
                }
            )

            codeWordEd.onFocusChangeListener = TypedFocusListener(codeWordEd, codeWordInputLayout)

            // Uses the same character filter as the first field, so both entries accept identical
            // input.
            repeatCodeWordEd.filters = arrayOf<InputFilter>(NameInputFilter("[\u0430-\u044f\u0410-\u042f]"))

            repeatCodeWordEd.addTextChangedListener(
                TextWatcherAdapter {
                    repeatCodeWordTil.error = null
                    repeatCodeWordTil.setPadding(0, 0, 0, 0)
                }
            )

            repeatCodeWordEd.onFocusChangeListener =
                TypedFocusListener(repeatCodeWordEd, repeatCodeWordTil)

            // Save clicks go to FragmentClickListener with this fragment and the value 2.
            saveBtn.setOnClickListener(FragmentClickListener(this@CreateCodeWordFragment, 2))
        }

        viewModel.secretWord.observe(viewLifecycleOwner, createObserver(
            onSuccess = {
                returnVerificationResult(true)
            },
            onError = { th ->
                if (th is ResponseException) {
                    // Each header whose name equals a field layout's tag puts its value as that
                    // field's error. For example, a header named like codeWordInputLayout's tag
                    // shows its value under the first field. Headers matching neither tag, and
                    // errors that are not ResponseException, change nothing here.
                    th.headers?.forEach {
                        when (it.name) {
                            viewBinding.codeWordInputLayout.tag -> viewBinding.codeWordInputLayout.error = it.value
                            viewBinding.repeatCodeWordTil.tag -> viewBinding.repeatCodeWordTil.error = it.value
                        }
                    }
                }
            }
        ))
    }

}
