/*
 * Shows an expanded bottom sheet for entering a code word, with cancel, continue and forgot
 * actions. createBinding checks six views in order and keeps five of them in the binding. bindView
 * gives each of the three clickable views a SecretWordInputClickListener holding this fragment,
 * and the three listeners differ only in their integer argument. sendResultAndDismiss is public so
 * code outside the fragment can end the dialog: it pops the back stack and then passes the
 * requester, the input and a forgot flag to sendResult.
 */
package com.app.microleasing.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.args.SecretWordInputClickListener
import app.ui.args.SecretWordInputDialogFragmentArgs
import base.BaseBindingDialogFragment
import com.app.microleasing.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.InputActionBinding

class SecretWordInputDialogFragment : BaseBindingDialogFragment() {

    /**
     * Args are parsed lazily on first access to value, and a null arguments bundle raises an error
     * naming this fragment.
     */
    private val navArgsDelegate = NavArgsLazy(SecretWordInputDialogFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_code_window, container, false)
        // id первого не найденного элемента разметки
        var id = R.id.cancelBtn
        // The lookup order is cancelBtn, codeWordEt, codeWordInputLayout, continueBtn, forgotTv,
        // headerTv, and id moves forward before each one so the exception names the first missing
        // view; codeWordInputLayout and headerTv must exist but are not kept.
        val cancelBtn = ViewBindings.findChildViewById<Button>(view, R.id.cancelBtn)
        if (cancelBtn != null) {
            id = R.id.codeWordEt
            val codeWordEt = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.codeWordEt)
            if (codeWordEt != null) {
                id = R.id.codeWordInputLayout
                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.codeWordInputLayout) != null) {
                    id = R.id.continueBtn
                    val continueBtn = ViewBindings.findChildViewById<Button>(view, R.id.continueBtn)
                    if (continueBtn != null) {
                        id = R.id.forgotTv
                        val forgotTv = ViewBindings.findChildViewById<TextView>(view, R.id.forgotTv)
                        if (forgotTv != null) {
                            id = R.id.headerTv
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.headerTv) != null) {
                                return InputActionBinding(
                                    view as ConstraintLayout,
                                    cancelBtn,
                                    codeWordEt,
                                    continueBtn,
                                    forgotTv
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the dialog is not a BottomSheetDialog; the sheet is forced
        // to the expanded state each time the view is created.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Открываем на весь экран в любом случае
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun bindView(binding: ViewBinding) {
        binding as InputActionBinding

        // No behaviour is attached here beyond the listener itself, so what each click does is
        // decided by SecretWordInputClickListener from this fragment and the integer it receives.
        binding.forgotTv
            .setOnClickListener(SecretWordInputClickListener(this, 0))

        binding.cancelBtn
            .setOnClickListener(SecretWordInputClickListener(this, 1))

        binding.continueBtn
            .setOnClickListener(SecretWordInputClickListener(this, 2))
    }

    /**
     * Закрывает диалог и передаёт результат запросившему экрану.
     */
    fun sendResultAndDismiss(
        input: String = "",
        isForgot: Boolean = false
    ) {
        // The pop happens before sendResult, and both keys are always sent, so a call with no
        // arguments sends an empty input with the forgot flag false; reading navArgsDelegate.value
        // here also fails if the arguments are null.
        findNavController().popBackStack()
        sendResult(
            navArgsDelegate.value.requester,
            "CODE_WORD_DIALOG_RESULT_KEY" to input,
            "CODE_WORD_DIALOG_FORGOT_KEY" to isForgot
        )
    }

}
