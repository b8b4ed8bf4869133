/*
 * Shows a questionnaire's details as a tab strip over a pager whose pages are built from the tab
 * list that viewModel emits. Each page gets the order id, and the conditions and payment-schedule
 * pages also get the raw state code. A second view model, built from the same order id, emits
 * agreement, requisites, SMS, loading and error events. The fragment answers them by opening the
 * disagreement note dialog, going to SMS verification, or popping itself and posting a result
 * under the caller's requester key. The secret-word and SMS callbacks act only when the state code
 * maps to REQUIRE_SIGN.
 */
package com.app.microleasing.ui.fragment.questionnaire

import app.schedule.adapter.FragmentListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentQuestionnaireDetailsBinding
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.model.QuestionnaireDetailsTab
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsShareViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation.QuestionnaireDetailsArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsFragment : BaseFragment<QuestionnaireDetailsViewModel>(
    R.layout.fragment_questionnaire_details,
) {

    private val args by navArgs<QuestionnaireDetailsArgs>()

    /**
     * Built lazily from navArgs with the order id and the state parsed from its code, so it must
     * not be touched before the fragment has its arguments.
     */
    override val viewModel: QuestionnaireDetailsViewModel by viewModel {
        parametersOf(args.orderId, QuestionnaireState.fromCode(args.state))
    }

    /**
     * Gets only the order id, so unlike viewModel it does not depend on the state code.
     */
    val shareViewModel: QuestionnaireDetailsShareViewModel by viewModel {
        parametersOf(args.orderId)
    }

    private val viewBinding: FragmentQuestionnaireDetailsBinding by viewBinding(FragmentQuestionnaireDetailsBinding::bind)

    /**
     * Null until the first tabs emission, then replaced by a new adapter on every emission.
     */
    private var pagerAdapter: FragmentListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            showMain = true,
            showBottom = false,
            title = getString(R.string.questionnaire_with_number, args.orderNumber.toString()),
        ) {
            popBackStack()
        }

        // Every emission rebuilds the whole page list, so each tab gets a fresh fragment instance
        // with fresh arguments.
        viewModel.tabs.observe(viewLifecycleOwner, createObserver { tabs ->
            val fragments = tabs.map {
                when (it) {
                    QuestionnaireDetailsTab.QUESTIONNAIRE -> QuestionnaireDetailsFillFragment().apply {
                        arguments = bundleOf(
                            "order_id" to args.orderId
                        )
                    }
                    QuestionnaireDetailsTab.CONDITIONS -> QuestionnaireDetailsConditionsFragment().apply {
                        arguments = bundleOf(
                            "order_id" to args.orderId,
                            "QUESTIONNAIRE_DETAILS_STATE_KEY" to args.state,
                        )
                    }
                    QuestionnaireDetailsTab.PAYMENT_GRAPHIC -> QuestionnaireDetailsGraphicFragment().apply {
                        arguments = bundleOf(
                            "order_id" to args.orderId,
                            "QUESTIONNAIRE_DETAILS_STATE_KEY" to args.state,
                        )
                    }
                    QuestionnaireDetailsTab.DOCUMENTS -> QuestionnaireDetailsDocumentsFragment().apply {
                        arguments = bundleOf(
                            "order_id" to args.orderId
                        )
                    }
                }
            }
            pagerAdapter = FragmentListAdapter(this, fragments, 2)
            with(viewBinding) {
                pages.adapter = pagerAdapter
                if (tabs.isNotEmpty()) {
                    // Setting the limit to the tab count keeps every page alive. The guard matters
                    // because ViewPager2 rejects a limit of 0, which an empty list would give.
                    pages.offscreenPageLimit = tabs.size
                }
                with(tabLayout) {
                    // Clears tabs from an earlier emission so that re-adding does not duplicate
                    // them.
                    removeAllTabs()
                    tabs.forEach {
                        val newTab = newTab()
                        newTab.id = it.order
                        newTab.text = context.getString(it.titleRes)
                        addTab(newTab)
                    }
                    getTabAt(0)?.select()
                    // With one tab, such as only QUESTIONNAIRE, the strip is hidden and only the
                    // page shows.
                    visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
                }
                // attach() fills the tabs again from the pager, so text and id are set here as
                // well as in the loop above.
                TabLayoutMediator(tabLayout, pages) { tab, position ->
                    tab.text = getString(tabs[position].titleRes)
                    tab.id = tabs[position].order
                }.attach()
            }
        })

        shareViewModel
            .agreed
            .observe(viewLifecycleOwner, Observer {
                // When consume() yields null the handler returns, so no dialog opens for that
                // emission.
                it.consume() ?: return@Observer

                // The listener is registered before navigating so the dialog's result has a
                // receiver. Its key is passed to the dialog as "requester".
                val requester = setDisagreementNoteRequester()
                findNavController().navigate(
                    R.id.navigate_to_disagreement_note,
                    bundleOf("requester" to requester),
                    null,
                )
            })

        shareViewModel
            .agreement
            .observe(viewLifecycleOwner, createObserver {
                // Agreement without requisites still closes the screen, posting null as the
                // requisites info.
                sendRequisitesResult(null)
            })

        shareViewModel
            .requisitesInfo
            .observe(viewLifecycleOwner, createObserver {
                sendRequisitesResult(it)
            })

        shareViewModel.smsRequest
            .observe(viewLifecycleOwner, Observer {
                // The event carries an SMS count and a phone number. The count is widened to Long
                // for the verification screen.
                val (smsCount, phone) = it.consume() ?: return@Observer

                navigateToSmsVerification(smsCount.toLong(), phone)
            })

        shareViewModel.loading
            .observe(viewLifecycleOwner, Observer { isLoading ->
                setProgressVisible(isLoading)
            })

        shareViewModel.error
            .observe(viewLifecycleOwner, Observer { event ->
                event.consume()?.apply {
                            showError(this, toast = true)
                        }
            })
    }

    // Registers the listener for the disagreement note dialog result and returns its requester key.
    private fun setDisagreementNoteRequester(): String =
        createResultListener("DISAGREEMENT_NOTE_DIALOG_REQUEST_KEY") { bundle ->
            val note = bundle.getString("DISAGREEMENT_NOTE_DIALOG_RESULT_KEY")
            // A missing note is sent as an empty string rather than null.
            shareViewModel.agreeQuestionnaire(note.orEmpty())
        }

    private fun sendRequisitesResult(requisitesInfo: QuestionnaireRequisitesInfo?) {
        // Pops this screen, then posts the result under the caller's requester key with a true
        // flag, the original state code and the requisites, which may be null.
        findNavController().popBackStack()
        setFragmentResult(
            args.requester,
            "QUESTIONNAIRE_DETAILS_RESULT_KEY" to true,
            "QUESTIONNAIRE_DETAILS_STATE_KEY" to args.state,
            "QUESTIONNAIRE_DETAILS_REQUISITES_INFO_KEY" to requisitesInfo,
        )
    }

    /**
     * A secret word change triggers a confirmation SMS only for REQUIRE_SIGN. Every other state
     * ignores it.
     */
    override fun onSecretWordChanged(newWordId: Long) {
        when (QuestionnaireState.fromCode(args.state)) {
            QuestionnaireState.REQUIRE_SIGN -> shareViewModel.requestConfirmSms()
            else -> {}
        }
    }

    /**
     * The verified code signs the questionnaire only in REQUIRE_SIGN. In any other state it is
     * dropped.
     */
    override fun onSmsVerified(code: String) {
        when (QuestionnaireState.fromCode(args.state)) {
            QuestionnaireState.REQUIRE_SIGN -> shareViewModel.signQuestionnaire(code)
            else -> {}
        }
    }
}
