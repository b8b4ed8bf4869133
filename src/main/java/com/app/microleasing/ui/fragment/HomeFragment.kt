/*
 * Runs the home screen: a banner pager and a list of content items that both come from
 * HomeViewModel, with taps on list items routed to other screens. The observers set up in
 * onViewCreated rebuild the pager and the list on every emission. The one-shot events for MSI
 * auth, secret word and sign id are taken through getContentIfNotHandled, so each one navigates
 * only once. A questionnaire tap stores selectedId on the view model, and the later auth and
 * secret-word callbacks read it to reload sign data. Screens opened with result listeners cause a
 * reload when they send back a true result flag in a keyed Bundle.
 */
package com.app.microleasing.ui.fragment

import app.schedule.adapter.DataModelAdapter
import app.schedule.adapter.FragmentListAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import banner.BannerFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.databinding.FragmentHomeBinding
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.viewModel.HomeViewModel
import com.app.microleasing.ui.viewModel.MsiAuthViewModel
import com.bumptech.glide.Glide
import extensions.toFileName
import listeners.AdapterListener
import app.navigation.ActionHomeFragmentToOnlineFragment
import app.navigation.HomeFragmentArgs
import app.navigation.HomeFragmentClickListener
import app.navigation.NavigateToRequisitesDialogDirections
import app.navigation.QuestionnaireDetailsArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AdapterListener so that DataModelAdapter, which receives this fragment, can send item
 * taps and the auth and secret-word callbacks back here.
 */
class HomeFragment : BaseFragment<HomeViewModel>(R.layout.fragment_home), AdapterListener {

    override val viewModel by viewModel<HomeViewModel>()
    private val navArgs by navArgs<HomeFragmentArgs>()

    private val viewBinding by viewBinding(FragmentHomeBinding::bind)

    /**
     * The extra action only asks the view model to log out. Navigating to login waits for
     * logoutResultData, which is observed in onViewCreated. Any dismissal also refreshes the child
     * fragments.
     */
    fun openQuitDialog(id: Int?) {
        val quitDialog = MessageBottomSheetFragment()
        quitDialog.headerText = getString(R.string.exit)
        quitDialog.descriptionText = getString(R.string.exit_dialog_description_text)
        quitDialog.positiveButtonText = getString(R.string.exit_btn_text)
        quitDialog.buttonsOrientation = 1
        quitDialog.onExtraAction = { dialog ->
            viewModel.logout()
            dialog.dismiss()
        }
        quitDialog.negativeButtonText = getString(R.string.cancel)
        quitDialog.onDismissed = { dialogInterface ->
            dialogInterface.dismiss()
            updateChildFragments(childFragmentManager)
        }
        quitDialog.show(childFragmentManager, "ModalBottomSheet")
    }

    /**
     * Lazy and kept at fragment level, so one adapter instance is reused when the view is
     * destroyed and created again. The contentData observer refills it each time.
     */
    private val dataAdapter by lazy { DataModelAdapter(this) }

    /**
     * onStart runs every time the fragment becomes started, so with refresh true the content
     * reloads on each return to this screen, not only on the first one.
     */
    override fun onStart() {
        super.onStart()
        if (navArgs.refresh) {
            viewModel.loadInitial()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, true)

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter
            setHasFixedSize(true)
        }

        // Belongs to this view creation only. The banner observer clears it and fills it again on
        // every emission, so old BannerFragments never pile up.
        val bannersList = arrayListOf<Fragment>()

        Glide.with(requireActivity())

        // All three buttons share one listener type, and each passes this fragment plus its own
        // index.
        viewBinding.leasingCalculatorBtn.setOnClickListener(HomeFragmentClickListener(this, 0))
        viewBinding.onlineFilingBtn.setOnClickListener(HomeFragmentClickListener(this, 1))
        viewBinding.productOffer.setOnClickListener(HomeFragmentClickListener(this, 2))

        viewModel.getBanners()
        viewModel.bannersData.observe(viewLifecycleOwner) { banners ->
            bannersList.clear()
            // Empty list: the pager and indicator are hidden. One banner: the indicator is hidden
            // and the pager gets bottom padding. A null or larger list goes to the else branch.
            // For example, 3 banners give 3 BannerFragments with the indicator shown, while null
            // leaves an empty but visible pager.
            if (banners != null && banners.isEmpty()) {
                viewBinding.onboardViewPager.visibility = View.GONE
                viewBinding.circleIndicator3.visibility = View.GONE
            } else if (banners != null && banners.size == 1) {
                // Falls back to zero padding when the fragment is no longer attached to a context.
                val bottomPadding = context?.resources?.getDimensionPixelOffset(R.dimen.vertical_offset_large) ?: 0
                viewBinding.circleIndicator3.visibility = View.GONE
                viewBinding.onboardViewPager.setPadding(0, 0, 0, bottomPadding)
                bannersList.add(BannerFragment(banners.first().image))
            } else {
                banners?.forEach { bannerModel ->
                    bannersList.add(BannerFragment(bannerModel.image))
                }
            }
            viewBinding.onboardViewPager.apply {
                // A new FragmentListAdapter is built on every emission, hosted by the activity, so
                // the pager always matches the latest bannersList.
                adapter = FragmentListAdapter(requireActivity(), bannersList)

                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            // The indicator is bound again after the adapter is replaced, so its dot count follows
            // the new pages.
            viewBinding.circleIndicator3.setViewPager(viewBinding.onboardViewPager)
        }

        // Replaces the whole list on each emission and redraws every row, because no diffing is
        // done.
        viewModel.contentData.observe(viewLifecycleOwner) { items ->
            dataAdapter.clear()
            dataAdapter.addItems(items)
            dataAdapter.notifyDataSetChanged()
        }

        // Only success is handled here. It pops back to loginFragment and keeps that destination
        // on the stack, since inclusive is false.
        viewModel.logoutResultData.observe(
            viewLifecycleOwner,
            createObserver(onSuccess = { _: LogoutResponse ->
                findNavController().popBackStack(R.id.loginFragment, false)
            })
        )

        // Because the event is wrapped, a LiveData redelivery after a view recreation gives null
        // content and does not navigate again.
        viewModel.msiAuthEventData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { authType -> navigateToMsi(authType) }
        }

        viewModel.secretWordEventData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { secretWordEvent -> navigateToCreateSecretWord(secretWordEvent) }
        }

        viewModel.signIdData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { id ->
                navigateToSecretWordDialog(id)
            }
        }
    }

    /**
     * Dispatches on the item's type. Header categories and button keys route to the same two
     * screens, and any other string does nothing. A ListFillModel starts a new questionnaire, an
     * error page retries loading, and a contract passes its id, or 0 when the id is null.
     */
    override fun onItemClick(item: Any?, key: String?) {
        if (item is DataModel.HeaderModel) {
            when (item.category) {
                "QUESTIONNAIRES" -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_homeFragment_to_questionnaireFragment)
                    )
                }

                "CONTRACTS" -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_homeFragment_to_contractFragment)
                    )
                }
            }
        } else if (item is DataModel.ButtonModel) {
            when (item.key) {
                "QUESTIONNAIRES" -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_homeFragment_to_questionnaireFragment)
                    )
                }

                "CONTRACTS" -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_homeFragment_to_contractFragment)
                    )
                }
            }
        } else if (item is DataModel.ListFillModel) {
            openQuestionnaire()
        } else if (item is DataModel.ErrorPageModel) {
            viewModel.loadInitial()
        } else if (item is DataModel.ContractModel) {
            val arguments = Bundle()
            arguments.putInt("id", item.id ?: 0)
            findNavController().navigate(
                R.id.action_homeFragment_to_detailsOfContractFragment,
                arguments,
                null
            )
        } else if (item is DataModel.QuestionnaireModel) {
            // Stored before opening so that onMsiAuthResult and onSecretWordEvent know which
            // questionnaire to load sign data for.
            viewModel.selectedId = item.id
            openQuestionnaire(item)
        }
    }

    /**
     * With null or REQUIRE_FILL, the online filling screen opens. For a new questionnaire it gets
     * order id 0 and fill 0. Other states act only when isStateAmongTabs is true: REQUIRE_SIGN
     * loads sign data, which returns through signIdData, and the rest open the details screen.
     */
    fun openQuestionnaire(questionnaire: DataModel.QuestionnaireModel? = null) {
        if (questionnaire == null || questionnaire.state == QuestionnaireState.REQUIRE_FILL) {
            // The listener is registered before navigating, so the filling screen's result can
            // reload the home content when it reports true.
            val requester = createResultListener("DOCUMENT_ONLINE_REQUEST_KEY") { bundle ->
                if (bundle.getBoolean("DOCUMENT_ONLINE_RESULT_KEY")) {
                    viewModel.loadInitial()
                }
            }
            navigate(
                ActionHomeFragmentToOnlineFragment()
                    .setRequester(requester)
                    .setOrderId(questionnaire?.id ?: 0L)
                    .setFill(questionnaire?.fillState?.value ?: 0L)
            )
        } else {
            if (questionnaire.isStateAmongTabs()) {
                if (questionnaire.state == QuestionnaireState.REQUIRE_SIGN) {
                    viewModel.loadSignData(questionnaire.id)
                } else {
                    openQuestionnaireDetails(questionnaire)
                }
            }
        }
    }

    /**
     * Opens questionnaire details with a result listener. On a true result, the content reloads
     * first. Only after that does the callback read the requisites info and state code from the
     * same bundle to pick a follow-up dialog.
     */
    private fun openQuestionnaireDetails(questionnaire: DataModel.QuestionnaireModel) {
        val requester = createResultListener("QUESTIONNAIRE_DETAILS_REQUEST_KEY") { bundle ->
            if (bundle.getBoolean("QUESTIONNAIRE_DETAILS_RESULT_KEY")) {
                viewModel.load(true) {
                    // The typed getParcelable overload exists only from API 33
                    val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "QUESTIONNAIRE_DETAILS_REQUISITES_INFO_KEY",
                            QuestionnaireRequisitesInfo::class.java
                        )
                    } else {
                        bundle.getParcelable<Parcelable>("QUESTIONNAIRE_DETAILS_REQUISITES_INFO_KEY") as? QuestionnaireRequisitesInfo
                    }
                    if (info != null) {
                        // Dialogs follow only when requisites info was parsed. An answered schedule
                        // (REQUIRE_CLIENT_CONSENT) shows a confirmation, a signed questionnaire
                        // (REQUIRE_SIGN) opens the requisites dialog, and any other
                        // state code does nothing.
                        when (QuestionnaireState.fromCode(bundle.getLong("QUESTIONNAIRE_DETAILS_STATE_KEY"))) {
                            QuestionnaireState.REQUIRE_CLIENT_CONSENT -> {
                                val title = resources.getString(R.string.successfully)
                                val description =
                                    resources.getString(R.string.questionnaire_sent_for_review)
                                val positiveText = resources.getString(R.string.okay)
                                // Refreshes the fragments of the parent manager before the
                                // confirmation sheet is shown in this fragment's child manager.
                                updateChildFragments(parentFragmentManager)
                                val successDialog = MessageBottomSheetFragment()
                                successDialog.headerText = title
                                successDialog.descriptionText = description
                                successDialog.positiveButtonText = positiveText
                                successDialog.buttonsOrientation = 1
                                successDialog.show(childFragmentManager, "ModalBottomSheet")
                            }
                            QuestionnaireState.REQUIRE_SIGN -> {
                                // The inner bundle shadows the outer one. A non-null link is
                                // downloaded under the file name derived from the link itself.
                                val requisitesRequester = createResultListener("QUESTIONNAIRE_REQUISITES_DIALOG_REQUEST_KEY") { bundle ->
                                    val link = bundle.getString("QUESTIONNAIRE_REQUISITES_DIALOG_RESULT_KEY")
                                    if (link != null) viewModel.downloadFile(link, link.toFileName(), true)
                                }
                                val action = NavigateToRequisitesDialogDirections(requisitesRequester, info)
                                findNavController().navigate(action)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // The details screen receives the number, id, fill value and state code, and sends its
        // answer through requester.
        findNavController().navigate(
            QuestionnaireDetailsArgs(requester)
                .setOrderNumber(questionnaire.number)
                .setOrderId(questionnaire.id)
                .setFill(questionnaire.fillState.value)
                .setState(questionnaire.state.code)
        )
    }

    /**
     * The auth type is ignored. Sign data is reloaded for the last tapped questionnaire, and
     * nothing happens if none was tapped.
     */
    override fun onMsiAuthResult(msiAuthType: MsiAuthViewModel.MsiAuthType) {
        viewModel.selectedId?.let { viewModel.loadSignData(it.toLong()) }
    }

    override fun onSecretWordEvent(secretWordEvent: SecretWordEvent) {
        viewModel.selectedId?.let { viewModel.loadSignData(id = it.toLong()) }
    }

    /**
     * Looks the id up among the questionnaires currently listed, with null content treated as
     * empty. For example, an id that matches a listed item in REQUIRE_SIGN opens its details, and
     * any other state or a missing id does nothing.
     */
    override fun onSecretWordChanged(id: Long) {
        val questionnaire = (viewModel.contentData.value ?: listOf<DataModel.QuestionnaireModel>())
            .filterIsInstance<DataModel.QuestionnaireModel>()
            .find { questionnaire -> questionnaire.id == id }

        questionnaire?.let { item ->
            if (item.state == QuestionnaireState.REQUIRE_SIGN) {
                openQuestionnaireDetails(item)
            }
        }
    }
}
