/*
 * Shows a bottom sheet with one text input and a send button for writing a disagreement note.
 * createBinding inflates the layout and checks its views, bindView wires validation and the send
 * action, and onViewCreated opens the sheet fully expanded. On a valid send the text is returned
 * as a fragment result keyed by the requester from the navigation args, and the dialog then pops
 * itself off the back stack.
 */
package com.app.microleasing.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.args.DisagreementNoteDialogFragmentArgs
import base.BaseBindingDialogFragment
import com.app.microleasing.R
import com.app.microleasing.ui.view.InputView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.InputButtonBinding

class DisagreementNoteDialogFragment : BaseBindingDialogFragment() {

    /**
     * Args are parsed lazily on the first getArgs() call; if the arguments bundle is null, that
     * call fails with an error naming this fragment.
     */
    private val navArgsDelegate = NavArgsLazy(DisagreementNoteDialogFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_dialog_disagreement_note, container, false)
        // id первого не найденного элемента разметки
        var id = R.id.description
        // Views are checked in a fixed order and id moves forward before each check, so the
        // exception names the first missing one; for example, if description is found but input is
        // absent, the message names R.id.input. The title view must exist but is not kept in the
        // binding.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.description) != null) {
            id = R.id.input
            val input = ViewBindings.findChildViewById<InputView>(view, R.id.input)
            if (input != null) {
                id = R.id.send
                val send = ViewBindings.findChildViewById<Button>(view, R.id.send)
                if (send != null) {
                    id = R.id.title
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        return InputButtonBinding(view as ConstraintLayout, input, send)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindView(binding: ViewBinding) {
        // This smart cast relies on the base class passing the binding that createBinding
        // returned; any other type throws ClassCastException.
        binding as InputButtonBinding

        // Авто-валидация
        (this.binding as InputButtonBinding).input.focusWatcherCallback = { hasFocus ->
            if (!hasFocus) {
                // Validation first runs when the field loses focus.
                validateInput()
            }
        }
        (this.binding as InputButtonBinding).input.textWatcherCallback = {
            val error = binding.input.inputContainer.error
            if (error != null && error.isNotEmpty()) {
                // While the user types, validation reruns only if an error is already shown, so
                // the error clears as soon as text appears, but no new error appears before the
                // next blur or send.
                validateInput()
            }
        }


        binding.send.setOnClickListener {
            if (validateInput()) {
                // The result is set before popping, under the key the requester reads. The value
                // is the raw input text.
                setFragmentResult(
                    getArgs().requester,
                    bundleOf("DISAGREEMENT_NOTE_DIALOG_RESULT_KEY" to binding.input.text)
                )

                findNavController().apply {
                    popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the dialog is not a BottomSheetDialog; the expanded state
        // is set again each time the view is created.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Открываем на весь экран в любом случае
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Empty text shows R.string.error_field_empty and anything else clears the error; only
     * emptiness is checked, so text made only of spaces counts as valid.
     */
    private fun validateInput(): Boolean {
        val text = (binding as InputButtonBinding).input.text
        val isValid = text.isNotEmpty()
        (binding as InputButtonBinding).input.setError(
            if (text.isEmpty()) requireContext().getString(R.string.error_field_empty) else null
        )
        return isValid
    }

    private fun getArgs() = navArgsDelegate.value

}
