/*
 * Shows the details screen for one contract: a contract card, manager phone rows, an act status
 * label, a document list and a payment schedule with period filter chips. The ViewModel is built
 * from the navigation argument id. Its LiveData streams (contract, infoOfContract, document,
 * scheduleFilters, insurer, act) are observed here and fill four DataModelAdapter lists. Every
 * adapter reports taps back to onItemClick, which dispatches on the runtime type of the tapped
 * item and an action string. Schedule filtering rebuilds the schedule list from the filter item's
 * own copy of the schedule, so the schedule must already be loaded.
 */
package com.app.microleasing.ui.fragment

import app.schedule.adapter.DataModelAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ContractActionClickListener
import app.navigation.DetailsOfContractFragmentArgs
import app.navigation.DetailsOfContractOffsetListener
import app.navigation.InsurerLinkSpan
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.FragmentDetailsOfContractBinding
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.model.DataModel.ActModel
import com.app.microleasing.ui.model.DataModel.ContractModel
import com.app.microleasing.ui.model.DataModel.DocumentModel
import com.app.microleasing.ui.model.DataModel.InfoOfContractById
import com.app.microleasing.ui.model.DataModel.ListFillModel
import com.app.microleasing.ui.model.DataModel.ScheduleFilterModel
import com.app.microleasing.ui.model.DataModel.ScheduleModel
import com.app.microleasing.ui.viewModel.DetailsOfContractViewModel
import com.bumptech.glide.FieldHelpers
import com.google.android.material.appbar.AppBarLayout
import listeners.AdapterListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import registry.ActTypeRegistry
import extensions.toFileName
import utils.openFile
import java.io.File
import java.io.FileOutputStream
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailsOfContractFragment :
    BaseFragment<DetailsOfContractViewModel>(R.layout.fragment_details_of_contract), AdapterListener {

    /**
     * Koin resolves the ViewModel with the contract id from the navigation arguments as its
     * constructor parameter. The args delegate is only read when the ViewModel is first created,
     * after the fragment has its arguments.
     */
    override val viewModel: DetailsOfContractViewModel by viewModel { parametersOf(args.id) }
    val viewBinding: FragmentDetailsOfContractBinding by viewBinding(FragmentDetailsOfContractBinding::bind)
    private val args by navArgs<DetailsOfContractFragmentArgs>()
    /**
     * Each adapter takes this fragment as its AdapterListener, so taps on contract cards, filters,
     * documents and schedule rows all arrive in onItemClick.
     */
    private val dataAdapter by lazy { DataModelAdapter(this) }
    private val dataAdapterFilter by lazy { DataModelAdapter(this) }
    val dataScheduleAdapter by lazy { DataModelAdapter(this) }

    private val dataAdapterDocuments by lazy { DataModelAdapter(this) }

    /**
     * Passes the download outcome to the ViewModel before asking the activity to open the
     * resulting uri.
     */
    override fun onDownloadResult(downloadId: Long, status: Int, uri: Uri?) {
        viewModel.onDownloadComplete(downloadId, status, uri)
        requireActivity().openFile(uri)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(true, title = resources.getString(R.string.contract))
        setupRecyclerView(viewBinding.paymentScheduleRv, dataScheduleAdapter, RecyclerView.VERTICAL)
        setupRecyclerView(viewBinding.paymentFilterScheduleRv, dataAdapterFilter, RecyclerView.HORIZONTAL)
        setupRecyclerView(viewBinding.documentRv, dataAdapterDocuments, RecyclerView.VERTICAL)
        setupRecyclerView(viewBinding.recyclerView, dataAdapter, RecyclerView.VERTICAL)
        setupRecyclerView(viewBinding.paymentScheduleRv, dataScheduleAdapter, RecyclerView.VERTICAL)

        // Each emitted contract replaces the single item in the top list. It also triggers the
        // insurer lookup that the SHOW_NOTIFICATION dialog later observes.
        viewModel.contract.observe(viewLifecycleOwner) { contract ->
            viewModel.getInsurer(contract)
            dataAdapter.clear()
            dataAdapter.addItems(listOf(contract))
            dataAdapter.notifyDataSetChanged()
            val payment = contract.nextPay
            // The information title shows only when a next payment exists and its currency differs
            // from "BYN". For example, a next payment in USD shows it, while a BYN payment or no
            // next payment hides it.
            viewBinding.titleInformation.isVisible = payment != null && payment.currency != "BYN"
        }
        viewModel.infoOfContract.observe(viewLifecycleOwner, createObserver { infoById: InfoOfContractById ->
            with(viewBinding.phoneManagerInfo) {
                // The manager label, phone text and logo are shown or hidden together based on
                // whether the phone is null or empty. Listener index 0 selects the manager action
                // and index 1 selects the sales manager action.
                manager.isVisible = !infoById.managerPhone.isNullOrEmpty()
                FieldHelpers.setTextOrHide(phoneManager, infoById.managerPhone)
                logoManager.isVisible = !infoById.managerPhone.isNullOrEmpty()
                phoneManager.setOnClickListener(ContractActionClickListener(this@DetailsOfContractFragment, infoById, 0))
            }
            with(viewBinding.phoneManagerInfo) {
                salesManager.isVisible = !infoById.salesManagerPhone.isNullOrEmpty()
                FieldHelpers.setTextOrHide(phoneSalesManager, infoById.salesManagerPhone)
                logoSalesManager.isVisible = !infoById.salesManagerPhone.isNullOrEmpty()
                phoneSalesManager.setOnClickListener(ContractActionClickListener(this@DetailsOfContractFragment, infoById, 1))
            }
            val act = infoById.act
            if (act != null) {
                // Statuses 1 and 3 show the clickable act title with listener actions 2 and 3.
                // Status 2 shows the non-clickable "forming" title plus its hint. Colours come
                // from ActTypeRegistry.statuses for the status, falling back to defaultModel. Any
                // other status leaves the views as they were.
                when (act.status) {
                    1 -> {
                        val cm = ActTypeRegistry.statuses[act.status] ?: ActTypeRegistry.defaultModel
                        viewBinding.titleAct.text = (act.text)
                        viewBinding.titleAct.isVisible = true
                        viewBinding.titleAct.setOnClickListener(ContractActionClickListener(this, infoById, 2))
                        applyTextColor(viewBinding.titleAct, cm.textColor)
                        applyBackgroundTint(viewBinding.titleAct, cm.backgroundTint)
                    }

                    2 -> {
                        viewBinding.titleActForming.text = act.text
                        viewBinding.titleActForming.isVisible = true
                        viewBinding.hintForTitleActForming.isVisible = true
                        val cm = ActTypeRegistry.statuses[act.status] ?: ActTypeRegistry.defaultModel
                        applyTextColor(viewBinding.titleActForming, cm.textColor)
                        applyBackgroundTint(viewBinding.titleActForming, cm.backgroundTint)
                    }

                    3 -> {
                        viewBinding.titleActForming.isVisible = false
                        viewBinding.hintForTitleActForming.isVisible = false
                        viewBinding.titleAct.text = (act.text)
                        viewBinding.titleAct.isVisible = true
                        viewBinding.titleAct.setOnClickListener(ContractActionClickListener(this, infoById, 3))
                        val cm = ActTypeRegistry.statuses[act.status] ?: ActTypeRegistry.defaultModel
                        applyTextColor(viewBinding.titleAct, cm.textColor)
                        applyBackgroundTint(viewBinding.titleAct, cm.backgroundTint)

                    }

                    else -> {
                    }
                }
            } else {
                // With no act at all, every act-related view is hidden.
                viewBinding.titleAct.isVisible = false
                viewBinding.titleActForming.isVisible = false
                viewBinding.hintForTitleActForming.isVisible = false
            }
            val totalAmount = infoById.currency
            // Both column headers get the contract currency appended after a space, so the
            // schedule columns state their unit.
            viewBinding.sumColumn.text = "${context?.resources?.getString(R.string.sum)} $totalAmount"
            viewBinding.overPaymentColumn.text = "${context?.resources?.getString(R.string.overpayment)} $totalAmount"
            dataAdapterDocuments.clear()
            dataAdapterDocuments.addItems(infoById.documents)
            dataAdapterDocuments.notifyDataSetChanged()

            // One filter per period from the schedule array, the first one selected
            val filters = ArrayList<ScheduleFilterModel>()
            // Filter titles come from the schedule_array resource. onItemClick later matches these
            // titles against the wholePeriod, year, halfYear and quarter strings, so the array
            // entries must equal those strings for a filter to do anything.
            val periods = viewModel.context.resources.getStringArray(R.array.schedule_array)
            for (period in periods) {
                filters.add(ScheduleFilterModel(period, infoById.schedule))
            }
            if (filters.isNotEmpty()) {
                filters[0].isActive = true
            }
            // The filter list is posted before its observer is attached. The observer then
            // receives the current value and fills the horizontal filter list.
            viewModel.scheduleFilters.value = filters
            viewModel.scheduleFilters.observe(viewLifecycleOwner) { data ->
                dataAdapterFilter.clear()
                dataAdapterFilter.addItems(data)
                dataAdapterFilter.notifyDataSetChanged()
            }
            dataScheduleAdapter.clear()
            dataScheduleAdapter.addItems(infoById.schedule)
            dataScheduleAdapter.notifyDataSetChanged()
            // The first schedule entry is flagged as the advance payment. The first entry whose
            // state is "1" is flagged as the current payment.
            infoById.schedule?.firstOrNull()?.isAdvance = true
            infoById.schedule?.firstOrNull { model -> model.state == "1" }?.isCurrentPayment = true
        })

        viewModel.document.observe(viewLifecycleOwner) { bytes ->
            val downloadsDir = File(requireContext().getExternalFilesDir("Downloads")?.parentFile, "document.pdf")

            val context: Context = requireContext()
            var uri: Uri? = null
            if (downloadsDir.exists()) {
                // The old file is deleted first so createNewFile can succeed. If creation still
                // fails, uri stays null and openFile receives null.
                downloadsDir.delete()
            }
            if (downloadsDir.createNewFile()) {
                val outputStream = FileOutputStream(downloadsDir)
                outputStream.write(bytes)
                outputStream.flush()
                outputStream.close()

                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                uri = FileProvider.getUriForFile(context, "com.app.microleasing.fileprovider", downloadsDir)

            }
            requireActivity().openFile(uri)
        }
        viewBinding.appbar.addOnOffsetChangedListener(DetailsOfContractOffsetListener(this))
        viewBinding.root.isEnabled = true
        // Pull-to-refresh immediately stops the indicator; nothing is reloaded here.
        viewBinding.root.setOnRefreshListener {
            viewBinding.root.isRefreshing = false
        }
    }

    override fun onItemClick(data: Any?, action: String?) {
        // Dispatch is first by the type of the tapped item, then by the action string. Actions not
        // listed under a type are ignored.
        when (data) {

            is ContractModel -> {
                when (action) {
                    "SHOW_NOTIFICATION" -> {
                        // Earlier insurer observers are removed before adding a new one, so
                        // repeated taps do not stack observers. The observer also removes itself
                        // on its first value, which limits each tap to one dialog.
                        viewModel.insurer.removeObservers(viewLifecycleOwner)
                        viewModel.insurer.observe(viewLifecycleOwner) {
                            viewModel.insurer.removeObservers(viewLifecycleOwner)
                            val okayText = this.resources.getString(R.string.back_to_contract)
                            val titleText = resources.getString(R.string.about_the_insurance_company)
                            val descriptionSpannable = SpannableString(it.name).apply {
                                // The link covers the first word, from index 0 up to the first
                                // space. Without a space the whole name is linked.
                                val linkStartIndex = it.name.indexOf(" ").let { i -> if (i < 0) it.name.length else i }
                                // For example, the name "Alpha Insurance" gives index 5, so the
                                // span covers "Alpha".
                                setSpan(
                                    InsurerLinkSpan(
                                        this@DetailsOfContractFragment,
                                        it
                                    ), 0, linkStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // The extra action only dismisses the sheet; there is no negative
                            // button, and descriptionText is null so the spannable is used.
                            val listener = { dialog: MessageBottomSheetFragment ->
                                dialog.dismiss()
                            }
                            hideKeyboard(requireView())
                            val dialog = MessageBottomSheetFragment()
                            dialog.headerText = titleText
                            dialog.descriptionText = null
                            dialog.descriptionSpannable = descriptionSpannable
                            dialog.positiveButtonText = okayText
                            dialog.buttonsOrientation = LinearLayout.VERTICAL
                            dialog.negativeButtonText = null
                            dialog.onExtraAction = listener
                            dialog.onDismissed = null
                            // The sheet is shown through the child fragment manager, which ties it
                            // to this fragment's lifecycle.
                            dialog.show(childFragmentManager, "ModalBottomSheet")
                        }
                    }
                }
            }

            is InfoOfContractById -> {
                when (action) {
                    "ACT_GENERATE" -> {
                        val id = data.id
                        // A null id skips the generation request, but the act observer below is
                        // still attached.
                        id?.let {
                            viewModel.actGenerate(id.toInt())
                        }
                        viewModel.act.observe(viewLifecycleOwner, createObserver { actModel: ActModel? ->
                            when (actModel?.status) {
                                1, 3 -> {
                                    viewBinding.titleActForming.isVisible = false
                                    viewBinding.hintForTitleActForming.isVisible = false
                                    applyTextColor(viewBinding.titleAct, actModel!!.colorText)
                                    viewBinding.titleAct.isVisible = true
                                    viewBinding.titleAct.text = (actModel.text)
                                }

                                2 -> {
                                    viewBinding.titleAct.isVisible = false
                                    applyTextColor(viewBinding.titleActForming, actModel!!.colorText)
                                    viewBinding.titleActForming.isVisible = true
                                    viewBinding.titleActForming.text = actModel.text
                                    viewBinding.hintForTitleActForming.isVisible = true

                                }

                                else -> {
                                    viewBinding.titleAct.isVisible = false
                                    viewBinding.titleActForming.isVisible = false
                                    viewBinding.hintForTitleActForming.isVisible = false
                                }
                            }

                        })

                    }

                    "DOWNLOAD_DOCUMENT" -> {
                        // Downloading starts only when the act has a link. The file name is
                        // derived from the URL, and an existing file with that name is
                        // overwritten.
                        data.act?.link?.let { url ->
                            viewModel.downloadFile(
                                url,
                                url.toFileName(),
                                data,
                                overwrite = true
                            )
                        }
                    }
                }
            }

            is ScheduleFilterModel -> {
                val wholePeriod = context?.resources?.getString(R.string.wholePeriod)
                val year = context?.resources?.getString(R.string.year)
                val halfYear = context?.resources?.getString(R.string.halfYear)
                val quarter = context?.resources?.getString(R.string.quarter)
                // The title is compared with the localised strings read just above. For example,
                // tapping the half-year chip calls filterScheduleByMonths with 6. "Whole period"
                // shows the full schedule, or a placeholder row when it is an empty list. An
                // unmatched title leaves the list unchanged.
                when (data.title) {
                    wholePeriod -> {
                        dataScheduleAdapter.clear()
                        if (data.schedule?.isEmpty() == true) {
                            dataScheduleAdapter.addItems(
                                listOf(
                                    ListFillModel(
                                        R.drawable.ic_information,
                                        context?.resources?.getString(R.string.attention) ?: "",
                                        context?.resources?.getString(R.string.no_data_for_the_period) ?: ""
                                    )
                                )
                            )
                        } else {
                            dataScheduleAdapter.addItems(data.schedule)
                        }
                        dataScheduleAdapter.notifyDataSetChanged()
                    }

                    year -> {
                        filterScheduleByMonths(data, 12)
                    }

                    halfYear -> {
                        filterScheduleByMonths(data, 6)
                    }

                    quarter -> {
                        filterScheduleByMonths(data, 3)
                    }
                }
            }

            is DocumentModel -> {
                // The document is requested only when a session token is stored; otherwise the tap
                // has no effect.
                service.getString("sessionToken")
                    ?.let { viewModel.getDocument(data.link, it) }
            }

            is ScheduleModel -> {
                when (action) {
                    "SHOW_NOTIFICATION" -> {
                        val okayText = this.resources.getString(R.string.okay)
                        val titleText = resources.getString(R.string.rate)
                        // A missing rate description shows an empty body rather than failing.
                        val text = data.rateDescription ?: ""
                        val listener = { dialog: MessageBottomSheetFragment ->
                            dialog.dismiss()
                        }
                        hideKeyboard(requireView())
                        val dialog = MessageBottomSheetFragment()
                        dialog.headerText = titleText
                        dialog.descriptionText = text
                        dialog.descriptionSpannable = null
                        dialog.positiveButtonText = okayText
                        dialog.buttonsOrientation = LinearLayout.VERTICAL
                        dialog.negativeButtonText = null
                        dialog.onExtraAction = listener
                        dialog.onDismissed = null
                        dialog.show(childFragmentManager, "ModalBottomSheet")
                    }
                }
            }
        }
    }

    /**
     * The color argument is a colour resource id, resolved against the view's own context, not a
     * packed ARGB value.
     */
    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    fun applyBackgroundTint(view: TextView, color: Int) {
        // The tint is a resource id resolved to a ColorStateList and replaces any tint already on
        // the view.
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, color)
    }

    /**
     * Keeps schedule rows whose payment date falls strictly between one day before now and now
     * plus the given number of months. Both bounds use the current time of day. With months = 3, a
     * row due tomorrow is kept, while rows due four months ahead or two days ago are dropped. The
     * result, or a placeholder row when nothing matches, replaces the schedule list.
     */
    fun filterScheduleByMonths(data: ScheduleFilterModel, months: Int) {
        val calendarNow = Calendar.getInstance()
        val calendarRecord = Calendar.getInstance()
        // The pattern accepts dates such as 05.11.2024 in day.month.year order. Parsing with a
        // ParsePosition returns null instead of throwing on a mismatch.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // calendarNow becomes the upper bound, now plus the given months. Calendar.add rolls the
        // year over, so adding 6 months near year end lands in the next year.
        calendarNow.add(Calendar.MONTH, months)
        val twoWeeksFromNow = calendarNow.time
        val calendarTwoWeeksAgo = Calendar.getInstance().apply {
            // The lower bound is exactly one day before the current moment.
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val twoWeeksAgo = calendarTwoWeeksAgo.time
        val filteredList = data.schedule?.filter {
            // A date that does not match the pattern (such as "" or "null") skips that entry.
            val recordDate = dateFormat.parse(it.paymentDate, ParsePosition(0)) ?: return@filter false
            calendarRecord.time = recordDate
            // after and before are both exclusive, so a date landing exactly on either bound is
            // excluded.
            calendarRecord.time.after(twoWeeksAgo) && calendarRecord.time.before(twoWeeksFromNow)
        }
        dataScheduleAdapter.clear()
        // A null schedule leaves filteredList null, so the placeholder is skipped and null is
        // passed to addItems.
        if (filteredList?.isEmpty() == true) {
            dataScheduleAdapter.addItems(listOf(ListFillModel(
                R.drawable.ic_information,
                context?.resources?.getString(R.string.attention) ?: "",
                context?.resources?.getString(R.string.no_data_for_the_period) ?: ""
            )))
        } else {
            dataScheduleAdapter.addItems(filteredList)
        }
        // Reassigning the adapter makes the RecyclerView redraw from the new contents, which
        // stands in for a notifyDataSetChanged call.
        setupRecyclerView(viewBinding.paymentScheduleRv, dataScheduleAdapter, RecyclerView.VERTICAL)
    }

    fun setupRecyclerView(
        view: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        orientation: Int
    ) {
        // The list scrolls in the given orientation, RecyclerView.VERTICAL or HORIZONTAL, and is
        // not reversed.
        view.layoutManager = LinearLayoutManager(requireContext(), orientation, false)
        view.adapter = adapter
        // setHasFixedSize(true) tells the RecyclerView that content changes do not alter its own
        // size, so it skips re-measuring itself on updates.
        view.setHasFixedSize(true)
    }

}
