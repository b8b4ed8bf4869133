/*
 * Builds its binding by checking the requisites layout by hand, then fills one text view and wires
 * one button entirely from the navigation args. The lazy args delegate is the only state kept, and
 * it is read again on every access through getArgs(). The download click passes a key and link
 * pair to sendResult before popping the dialog, and the user enters nothing here.
 */
package com.app.microleasing.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.args.QuestionnaireRequisitesDialogFragmentArgs
import base.BaseBindingDialogFragment
import com.app.microleasing.R
import app.binding.TextButtonBinding

/**
 * Shows the two requisite parts passed in args. Pressing download sends the requisites link to the
 * requester and closes the dialog.
 */
class QuestionnaireRequisitesDialogFragment : BaseBindingDialogFragment() {

    /**
     * Args are parsed lazily on the first getArgs() call, and a null arguments bundle raises an
     * error naming this fragment.
     */
    private val navArgsDelegate = NavArgsLazy(QuestionnaireRequisitesDialogFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_dialog_questionnaire_requisites, container, false)
        // id первого не найденного элемента разметки
        var id = R.id.description
        // The checks run description, download, title, with id moved forward before each one, so
        // the exception names the first missing view; title must exist but is not stored in the
        // binding.
        val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
        if (description != null) {
            id = R.id.download
            val download = ViewBindings.findChildViewById<Button>(view, R.id.download)
            if (download != null) {
                id = R.id.title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                    return TextButtonBinding(view as ConstraintLayout, description, download)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindView(binding: ViewBinding) {
        binding as TextButtonBinding

        // The dot serves as both separator and postfix, so a title of "A" and a description of "B"
        // give "A.B.".
        binding.description.text = listOf(
            getArgs().info.title,
            getArgs().info.description
        ).joinToString(
            prefix = "",
            postfix = ".",
            separator = ".",
        )

        binding.download.setOnClickListener {
            // The requester from args and the link under
            // QUESTIONNAIRE_REQUISITES_DIALOG_RESULT_KEY are handed to sendResult before the
            // dialog pops.
            sendResult(getArgs().requester, "QUESTIONNAIRE_REQUISITES_DIALOG_RESULT_KEY" to getArgs().info.link)
            findNavController().apply {
                popBackStack()
            }
        }
    }

    private fun getArgs() = navArgsDelegate.value
}
