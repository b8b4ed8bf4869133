/*
 * Shows the questionnaire steps for one order and carries out the navigation and dialogs that its
 * view model asks for. The view model is created from the order id and fill state in the
 * navigation arguments. The base step fragment is given the button, list and tab layout from the
 * bound layout. Most view-model streams deliver one-shot events: consume() yields the payload
 * once, so observing again from a new view does not repeat a navigation or dialog. Verification,
 * MSI and code-word callbacks from the base class are passed back into the view model, which moves
 * the order flow on.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextTabsBinding as FragmentStepFieldsBinding
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.fragment.base.BaseStepFieldFragment
import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.viewModel.DocumentOnlineViewModel
import com.app.microleasing.ui.viewModel.MsiAuthViewModel
import com.google.android.material.tabs.TabLayout
import app.navigation.DocumentOnlineFragmentArgs
import app.navigation.NavigateToHome
import dialog.MessageDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentOnlineFragment :
    BaseStepFieldFragment<DocumentOnlineViewModel>(R.layout.fragment_step_fields) {

    private val navArgs: DocumentOnlineFragmentArgs by navArgs()

    /**
     * Koin passes the order id first and the parsed fill state second to the view model's
     * definition; the navigation arguments are read only when the view model is first accessed.
     */
    override val viewModel: DocumentOnlineViewModel by viewModel {
        parametersOf(
            navArgs.orderId,
            QuestionnaireFillState.fromValue(navArgs.fill)
        )
    }

    /**
     * The binding exists only while the fragment's view does, so the button, list and tab getters
     * below are usable only between view creation and destruction.
     */
    private val viewBinding: FragmentStepFieldsBinding by viewBinding(FragmentStepFieldsBinding::bind)

    override val actionButton: Button
        get() = viewBinding.next
    override val recyclerView: RecyclerView
        get() = viewBinding.list
    override val tabLayout: TabLayout
        get() = viewBinding.tabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, false, getString(R.string.questionnaire)) {
            popBackStack()
        }

        // An MSI sign-in request carries its type, which decides where onMsiAuthResult sends the
        // flow once sign-in returns.
        viewModel.msiAuthEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { type -> navigateToMsi(type) }
        }

        viewModel.secretWordEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { secretWordEvent -> navigateToCreateSecretWord(secretWordEvent) }
        }

        // The order id and phone number pair is destructured straight from the value with no
        // consume step, so each delivered value opens SMS verification.
        viewModel.phoneNumberEvents.observe(viewLifecycleOwner) { (orderId, phoneNumber) ->
            navigateToSmsVerification(orderId, phoneNumber)
        }

        viewModel.orderIdEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { orderId -> navigateToSecretWordDialog(orderId) }
        }

        // A default event is turned straight back into a view-model call.
        viewModel.defaultEvent.observe(viewLifecycleOwner, createObserver {
            viewModel.onDefaultClick()
        })

        // A resource event carries the success text; the dialog built here decides where the user
        // goes once the order is done.
        viewModel.resourceEvents.observe(viewLifecycleOwner, createObserver { message ->
            val params = MessageDialog()
            // Dialog is an inner class of MessageDialog, so it keeps a reference to this params
            // instance. The fields below are set on that same instance after the dialog is
            // created.
            val dialog = params.Dialog()
            params.positiveButtonText = resources.getString(R.string.okay)
            params.title = resources.getString(R.string.successfully)
            params.message = message
            // With no requester, or an empty one, the app goes home and asks for a refresh.
            // Otherwise this screen is left first, and then true is posted under the requester's
            // key so that the screen which opened this one receives the outcome.
            params.onPositiveClick = { _ ->
                val requester = navArgs.requester
                if (requester.isNullOrEmpty()) {
                    navigate(
                        NavigateToHome().setRefresh(true)
                    )
                } else {
                    findNavController().navigateUp()
                    setFragmentResult(requester, "DOCUMENT_ONLINE_RESULT_KEY" to true)
                }
            }
            showMessageDialog(dialog)
        })

        // The position sent with progress is the list item to scroll to, for example the first
        // step still to fill.
        viewModel.progress.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { position ->
                viewBinding.list.scrollToPosition(position)
            }
        }

        // A failed upload keeps its field and file model, so Retry repeats onFilePicked with the
        // same pair; the message comes from the field's content type.
        viewModel.fileUploadEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { (field, model) ->
                showFileRequestErrorDialog(
                    text = getString(field.contentType.uploadErrorRes),
                    onRetry = { viewModel.onFilePicked(field, model) }
                )
            }
        }

        // A failed removal shows the content type's removal message, and Retry calls
        // onFileAttached with the same field and model.
        viewModel.fileDeleteEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { (field, model) ->
                showFileRequestErrorDialog(
                    text = getString(field.contentType.removeErrorRes),
                    onRetry = { viewModel.onFileAttached(field, model) }
                )
            }
        }
    }

    private fun showFileRequestErrorDialog(text: String, onRetry: () -> Unit) {
        val uploadAgain = resources.getString(R.string.upload_again)
        val cancel = resources.getString(R.string.cancel)
        val attention = resources.getString(R.string.attention)

        // The keyboard is hidden first so that it does not cover the bottom sheet.
        hideKeyboard(view)

        MessageBottomSheetFragment(
            headerText = attention,
            descriptionText = text,
            positiveButtonText = uploadAgain,
            onExtraAction = { dialog ->
                dialog.dismiss()
                onRetry.invoke()
            },
            // the negative button only closes the sheet
            negativeButtonText = cancel
        ).show(childFragmentManager, "ModalBottomSheet")
    }

    /**
     * A failed verification leaves this screen only for an order filled through MSI; in any other
     * fill state nothing happens here.
     */
    override fun onVerificationFailed() {
        val fillState = QuestionnaireFillState.fromValue(navArgs.fill)
        if (fillState != QuestionnaireFillState.MSI_FILLED) return
        popBackStack(null)
    }

    /**
     * An MSI failure follows the same rule: only an MSI-filled order leaves the screen.
     */
    override fun onMsiFailed() {
        val fillState = QuestionnaireFillState.fromValue(navArgs.fill)
        if (fillState != QuestionnaireFillState.MSI_FILLED) return
        popBackStack(null)
    }

    /**
     * An MSI sign-in for a forgotten code word goes on, through super, to the new word's creation
     * (RESET); the order is reloaded only once that word is made, in onSecretWordEvent.
     */
    override fun onMsiAuthResult(type: MsiAuthViewModel.MsiAuthType) {
        // Every type other than SECRET_WORD finishes authorization here straight away.
        if (type == MsiAuthViewModel.MsiAuthType.SECRET_WORD) super.onMsiAuthResult(type)
        else viewModel.onAuthCompleted()
    }

    override fun onSecretWordEvent(type: SecretWordEvent) {
        when (type) {
            // A code word set for the first time (SET) or made anew after a forgotten one (RESET)
            // finishes authorization: the order is requested again, and a filled one asks for the
            // code word again.
            SecretWordEvent.SET -> viewModel.onAuthCompleted()
            SecretWordEvent.RESET -> viewModel.onAuthCompleted()
        }
    }

    /**
     * The order id is not used; the view model is only told that the code word was saved.
     */
    override fun onSecretWordChanged(orderId: Long) {
        viewModel.onSecretWordSaved()
    }

    /**
     * The verified SMS code goes to the view model unchanged.
     */
    override fun onSmsVerified(code: String) {
        viewModel.onSmsCodeVerified(code)
    }
}
