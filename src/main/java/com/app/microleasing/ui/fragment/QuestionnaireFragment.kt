/*
 * Shows the user's questionnaires from QuestionnaireViewModel in a list and routes each tap by
 * questionnaire state. Tapping a questionnaire that needs signing loads sign data. Other states
 * shown in tabs open the details screen, and a questionnaire still to be filled, or the fill
 * button, opens the document-online flow. Each navigation registers a result listener, and a
 * positive result refreshes the list. The view model's one-shot events drive the bottom sheets and
 * the MSI, secret-word and signing screens. Several of these paths depend on selectedId, which is
 * set in onItemClick before any click handling runs.
 */
package com.app.microleasing.ui.fragment

import app.schedule.adapter.DataModelAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentQuestionnaireBinding
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.model.QuestionnaireFilter
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.viewModel.MsiAuthViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireViewModel
import com.bumptech.glide.FieldHelpers
import extensions.toFileName
import listeners.AdapterListener
import app.navigation.NavigateDocumentOnlineAction
import app.navigation.QuestionnaireClickListener
import app.navigation.NavigateToDetailsDirections
import app.navigation.NavigateToRequisitesDialogDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that also acts as the AdapterListener for its own list adapter, so row taps come back
 * to onItemClick.
 */
class QuestionnaireFragment :
    BaseFragment<QuestionnaireViewModel>(R.layout.fragment_questionnaire),
    AdapterListener {
    /**
     * Resolved through Koin's viewModel delegate, so it is scoped to this fragment.
     */
    override val viewModel: QuestionnaireViewModel by viewModel()
    val viewBinding by viewBinding(FragmentQuestionnaireBinding::bind)

    /**
     * Created lazily with this fragment as its listener. The same instance is reused each time the
     * questionnaires observer refills it.
     */
    private val dataAdapter by lazy { DataModelAdapter(this) }

    /**
     * The auth type is ignored. Sign data is reloaded for the questionnaire stored in selectedId,
     * and nothing happens when no row has been tapped yet.
     */
    override fun onMsiAuthResult(type: MsiAuthViewModel.MsiAuthType) {
        viewModel.selectedId?.let { viewModel.loadSignData(it) }
    }

    /**
     * Same reload as after MSI auth, keyed on selectedId, whatever the event carries.
     */
    override fun onSecretWordEvent(event: SecretWordEvent) {
        viewModel.selectedId?.let { viewModel.loadSignData(it) }
    }

    /**
     * Searches the list currently held by the view model, treating a null value as empty. Details
     * open only if a questionnaire with this id exists and is still REQUIRE_SIGN; a missing id or
     * any other state does nothing.
     */
    override fun onSecretWordChanged(questionnaireId: Long) {
        (viewModel.questionnaires.value ?: emptyList())
            .filterIsInstance<DataModel.QuestionnaireModel>()
            .find { it.id == questionnaireId }
            ?.takeIf { it.state == QuestionnaireState.REQUIRE_SIGN }
            ?.let { navigateToDetails(it) }
    }

    /**
     * A null model means "start a new questionnaire" and comes from the fill button.
     */
    fun handleQuestionnaireClick(model: DataModel.QuestionnaireModel?) {
        when {
            // For example, a REQUIRE_SIGN model triggers loadSignData, while a non-fill state that
            // is not among the tabs falls through silently with no navigation.
            model != null && model.state != QuestionnaireState.REQUIRE_FILL -> {
                if (model.isStateAmongTabs()) {
                    if (model.state == QuestionnaireState.REQUIRE_SIGN) {
                        viewModel.loadSignData(model.id)
                    } else {
                        navigateToDetails(model)
                    }
                }
            }

            else -> {
                // Reached for a null model or a REQUIRE_FILL one. For null, the action receives id
                // 0 and fill state 0L.
                val documentOnlineResultKey = "DOCUMENT_ONLINE_REQUEST_KEY"
                navigate(
                    NavigateDocumentOnlineAction(
                        createResultListener(documentOnlineResultKey) {
                            // The list is refreshed only when the document-online screen reports
                            // true under this key.
                            if (it.getBoolean("DOCUMENT_ONLINE_RESULT_KEY")) {
                                viewModel.getQuestionnaires(refresh = true)
                            }
                        },
                        model?.id ?: 0,
                        model?.fillState?.value ?: 0L
                    )
                )
            }
        }
    }

    private fun navigateToDetails(model: DataModel.QuestionnaireModel) {
        // Opens details with the questionnaire's number, id, fill state and state code. The
        // listener below handles what details sends back.
        val detailsResultKey = "QUESTIONNAIRE_DETAILS_REQUEST_KEY"
        findNavController().navigate(
            NavigateToDetailsDirections(
                createResultListener(detailsResultKey) { result ->
                    if (result.getBoolean("QUESTIONNAIRE_DETAILS_RESULT_KEY")) {
                        // The requisites and returned state are read inside the refresh callback,
                        // so the follow-up UI runs after the list has been reloaded.
                        viewModel.refreshQuestionnaires {
                            val requisites = when {
                                // From API 33 the typed getParcelable is used. Older versions use
                                // the untyped call with a safe cast, so a value of another type
                                // becomes null.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.getParcelable(
                                    "QUESTIONNAIRE_DETAILS_REQUISITES_INFO_KEY",
                                    QuestionnaireRequisitesInfo::class.java
                                )

                                else -> @Suppress("DEPRECATION") result.getParcelable<Parcelable>(
                                    "QUESTIONNAIRE_DETAILS_REQUISITES_INFO_KEY"
                                ) as? QuestionnaireRequisitesInfo
                            }
                            // Without requisites in the result, no follow-up is shown even when
                            // details reported success.
                            if (requisites != null) {
                                // Only an answered schedule (REQUIRE_CLIENT_CONSENT) and a signed
                                // questionnaire (REQUIRE_SIGN) lead anywhere; any other state code
                                // returned by details is ignored.
                                when (
                                    QuestionnaireState
                                    .fromCode(result.getLong("QUESTIONNAIRE_DETAILS_STATE_KEY"))
                                ) {
                                    // Shows a one-button confirmation sheet; no callbacks are
                                    // attached, so dismissing it has no further effect.
                                    QuestionnaireState.REQUIRE_CLIENT_CONSENT -> {
                                        val messageBottomSheetTitle =
                                            resources.getString(R.string.successfully)
                                        val messageBottomSheetDesc =
                                            resources.getString(R.string.questionnaire_sent_for_review)
                                        val positiveButtonText = resources.getString(R.string.okay)
                                        // Hides the keyboard before the sheet appears so it does
                                        // not cover the sheet.
                                        hideKeyboard(requireView())
                                        MessageBottomSheetFragment(
                                                headerText = messageBottomSheetTitle,
                                                descriptionText = messageBottomSheetDesc,
                                                positiveButtonText = positiveButtonText,
                                                negativeButtonText = null,
                                                items = null,
                                                itemLayoutRes = null,
                                                onBindCallback = null,
                                                onItemSelected = null,
                                                onExtraAction = null,
                                                onDismissed = null
                                            )
                                            .show(childFragmentManager, "ModalBottomSheet")
                                    }

                                    // Opens the requisites dialog with the returned requisites. A
                                    // non-null link from that dialog is passed to downloadFile
                                    // along with a file name derived from the link.
                                    QuestionnaireState.REQUIRE_SIGN ->
                                        findNavController().navigate(
                                            NavigateToRequisitesDialogDirections(
                                                createResultListener("QUESTIONNAIRE_REQUISITES_DIALOG_REQUEST_KEY") { bundle ->
                                                    bundle
                                                        .getString(
                                                            "QUESTIONNAIRE_REQUISITES_DIALOG_RESULT_KEY"
                                                        )?.let { link ->
                                                            viewModel.downloadFile(
                                                                link,
                                                                link.toFileName(),
                                                                true
                                                            )
                                                        }
                                                },
                                                requisites
                                            )
                                        )

                                    else -> {}
                                }
                            }
                        }
                    }
                },
                model.number,
                model.id,
                model.fillState.value,
                model.state.code
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The false argument is passed to the base class toolbar setup, and the toolbar is then
        // configured directly below.
        setupToolbar(false)
        with(viewBinding) {
            recyclerViewQuestionnaire.apply {
                // Declares that the list's size does not change with item content.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = dataAdapter
            }

            toolbar.apply {
                logo = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_without_flag)
                setNavigationOnClickListener {
                    // Navigation icon pops this screen off the back stack.
                    findNavController().popBackStack()
                }
            }

            // Every emission replaces the whole adapter content, so notifyDataSetChanged is used
            // rather than item-level updates. The swipe spinner is also stopped, which ends both
            // pull-to-refresh and filter reloads.
            viewModel.questionnaires.observe(
                viewLifecycleOwner
            ) {
                dataAdapter.clear()
                dataAdapter.addItems(it)
                dataAdapter.notifyDataSetChanged()

                swipeRefreshLay.isRefreshing = false

                // With an empty list, the filter button is hidden along with the list content,
                // since there is nothing to filter.
                val isEmpty = it.isEmpty()
                if (isEmpty) {
                    emptyView.isVisible = true
                    filter.isGone = true
                } else {
                    emptyView.isGone = true
                    filter.isVisible = true
                }
            }

            // Only a non-null result from consume() opens the filter sheet, so an already handled
            // event does not show it again.
            viewModel.checkedItems.observe(viewLifecycleOwner) { event ->
                event.consume()?.let { items ->
                    hideKeyboard(requireView())
                    MessageBottomSheetFragment(
                            headerText = getString(R.string.filter_of_questionnaires),
                            descriptionText = null,
                            positiveButtonText = null,
                            negativeButtonText = null,
                            items = items,
                            itemLayoutRes = R.layout.item_list_view_dropmenu,
                            onBindCallback = null,
                            onItemSelected = { checked ->
                                checked as CheckedItem
                                viewModel.apply {
                                    // The selected item's value becomes the new filter, then the
                                    // list is fetched with refresh set to false.
                                    filter = QuestionnaireFilter(FieldHelpers.toText(checked.value))
                                    getQuestionnaires(refresh = false)
                                }
                            },
                            onExtraAction = null,
                            onDismissed = null
                        ).show(childFragmentManager, "ModalBottomSheet")
                }
            }

            // Each of these observers acts on consume() and forwards a non-null value to the
            // matching BaseFragment navigation.
            viewModel.msiAuthEvent.observe(viewLifecycleOwner) { event ->
                event.consume()?.let { msiAuthType -> navigateToMsi(msiAuthType) }
            }

            viewModel.secretWordEvent.observe(viewLifecycleOwner) { event ->
                event.consume()?.let { navigateToCreateSecretWord(it) }
            }

            viewModel.signedContractId.observe(viewLifecycleOwner) { event ->
                event.consume()?.let { questionnaireId ->
                    navigateToSecretWordDialog(questionnaireId)
                }
            }

            // Passing null routes through the else branch of handleQuestionnaireClick to the
            // document-online flow.
            fillQuestionnaireBtn.setOnClickListener { handleQuestionnaireClick(null) }
            swipeRefreshLay.setOnRefreshListener { viewModel.getQuestionnaires(refresh = true) }
            // The initial load is posted to the view's message queue, so it runs after the current
            // layout pass rather than inside onViewCreated.
            swipeRefreshLay.post {
                viewModel.getQuestionnaires(refresh = true)
            }

            // Reloads the list and then hands the click to QuestionnaireClickListener with the
            // value 2.
            filter.setOnClickListener {
                viewModel.getQuestionnaires(refresh = true)
                QuestionnaireClickListener(this@QuestionnaireFragment, 2).onClick(it)
            }
        }
    }

    override fun onItemClick(
        data: Any?,
        id: String?
    ) {
        // Data of any other type is ignored.
        when (data) {
            is DataModel.QuestionnaireModel -> {
                // Stored before handling so that the later MSI and secret-word callbacks reload
                // sign data for this same questionnaire.
                viewModel.selectedId = data.id
                handleQuestionnaireClick(data)
            }

            is DataModel.ErrorPageModel -> {
                // An error row acts as a retry and triggers a full refresh.
                viewModel.getQuestionnaires(refresh = true)
            }
        }
    }
}
