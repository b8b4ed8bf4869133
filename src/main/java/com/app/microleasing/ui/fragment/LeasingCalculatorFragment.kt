/*
 * Runs the leasing calculator screen. It asks the view model for the calculator form, shows it in
 * one list, and gathers the user's choices into a request object. Clicks from either list adapter
 * come back through onItemClick, which writes the choice into dataRequest and passes it to the
 * view model to dispatch, validate, or request a term or a payment result. Results return through
 * LiveData observers that update the adapter, and the payment result opens a bottom sheet with the
 * schedule. The shared calculatorState gates the calculate button: it is cleared while a term
 * request runs and set again when the term result arrives.
 */
package com.app.microleasing.ui.fragment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.AGE
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.CLIENT_TYPE
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.CONDITION_NEW
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.CURRENCY
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.RANGE_COST
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.RANGE_PREPAID
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.RANGE_TERM
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.SUBJECT
import com.app.microleasing.common.EnumGeneral.CalculatorTitle.TYPE_SCHEDULE
import com.app.microleasing.common.ValidationKeyEnum
import com.app.microleasing.databinding.FragmentLeasingCalculatorBinding
import com.app.microleasing.ui.adapter.calculator.CalculatorParentAdapter
import com.app.microleasing.ui.model.CalculatorDataModel
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.viewModel.LeasingCalculatorViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.navigation.FragmentClickListener
import calculator.CalculatorState
import listeners.AdapterListener
import java.util.stream.Collectors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the AdapterListener for its own adapters, so every list click lands in onItemClick
 * below.
 */
class LeasingCalculatorFragment :
    BaseFragment<LeasingCalculatorViewModel>(R.layout.fragment_leasing_calculator),
    AdapterListener {
    override val viewModel: LeasingCalculatorViewModel by viewModel()

    private val viewBinding: FragmentLeasingCalculatorBinding by viewBinding(FragmentLeasingCalculatorBinding::bind)

    /**
     * Injected through Koin. isReadyToCalculate and the enabled flags set here are read elsewhere,
     * so changes made on this screen reach whoever else reads the same state.
     */
    private val calculatorState by inject<CalculatorState>()

    /**
     * Both adapters take this fragment as listener. The second one holds only the payment rows of
     * the schedule sheet and is refilled each time a computation arrives.
     */
    private val adapter by lazy { CalculatorParentAdapter(this) }
    private val adapterSchedule by lazy { CalculatorParentAdapter(this) }

    /**
     * The same list is passed to both the subject and the age choosers.
     */
    private val checkedItems: ArrayList<CheckedItem> = ArrayList()

    /**
     * A var because a change of an already chosen client type replaces the whole request with a
     * fresh one instead of clearing it field by field.
     */
    private var dataRequest = CalculatorDataModel.DataRequest()

    /**
     * Clears only what depends on the currency step (currency, cost, term, prepaid). Client type,
     * condition, subject, age and schedule type are kept. Runs before a subject or age chooser
     * opens and whenever the schedule sheet is dismissed.
     */
    private fun resetCalculator() {
        adapter.applyUpdate(CalculatorDataModel.ToggleActivityField())
        viewModel.clearRangeErrors()
        dataRequest.apply {
            currency = null
            cost = null
            term = null
            prepaid = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(true, false, title = getString(R.string.leasing_calculator))
        // The first load passes true and no position; a client type change later reloads with
        // false and the chosen position. The progress shown next stays until the calculator result
        // arrives.
        viewModel.getCalculator(true, null)
        setProgressVisible(true)
        viewModel.calculatorResult.observe(viewLifecycleOwner,
            createObserver { calculatorResultList: List<Any> ->
                calculatorResultList.toMutableList().apply {
                    // The calculate button is appended as the last list row, after every form row
                    // the view model returned.
                    add(
                        CalculatorDataModel.Btn(
                            resources.getString(R.string.calculate_payments)
                        )
                    )
                    // Items are replaced in place, then the recycler is configured again with a
                    // new layout manager.
                    adapter.items.clear()
                    adapter.items.addAll(this)
                }
                viewBinding.recyclerParent.setupRecyclerView(adapter)
                setProgressVisible(false)
            })
        viewModel.currencyResult.observe(viewLifecycleOwner,
            createObserver { currencyList ->
                if (!currencyList.isNullOrEmpty()) {
                    CalculatorDataModel.CurrencyList(
                        currencyList,
                        currencyList.first().isActive
                    ).also { adapter.applyUpdate(it) }
                }
            })
        viewModel.termResult.observe(viewLifecycleOwner,
            createObserver { result ->
                val term = result as CalculatorDataModel.Term
                adapter.applyUpdate(term)
                hideKeyboard()
                dataRequest.apply {
                    // Cost and term are copied back from the term result, so the request holds the
                    // values that came back rather than the raw input.
                    cost = term.cost.value
                    this.term = term.term.value
                }
                viewModel.clearRangeErrors()
                // A prepaid amount entered earlier is checked again after range errors are
                // cleared, so its error reflects the new term result.
                if (dataRequest.prepaid != null) {
                    viewModel.validateField(
                        RANGE_PREPAID,
                        ValidationKeyEnum.PREPAID_KEY,
                        value = dataRequest.prepaid?.toDouble()
                    )
                }
                // Re-enables the calculate button, which was blocked when the term request started
                // in the RangeTerm branch.
                calculatorState.isReadyToCalculate = true
                setProgressVisible(false)
            })
        viewModel.textErrors.observe(viewLifecycleOwner) { listError ->
            adapter.applyUpdate(listError as CalculatorDataModel.TextErrorList)
        }
        viewModel.computationResult.observe(viewLifecycleOwner,
            createObserver<CalculatorDataModel.Computation> { computationResult ->
                val bottomSheetDialog =
                    BottomSheetDialog(requireContext(), R.style.MyBottomSheetDialog)
                val sheetLayout = layoutInflater.inflate(
                    R.layout.bottom_sheet_dialog_payment_schedule,
                    null
                )
                bottomSheetDialog.setContentView(sheetLayout)
                // The behaviour is taken from the sheet's parent container because setContentView
                // wraps the inflated layout. Forcing STATE_EXPANDED opens the sheet fully instead
                // of at peek height.
                val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheetLayout.parent as View)
                val consentBtn: TextView? = bottomSheetDialog.findViewById<View>(R.id.consentBtn) as TextView?
                val sumColumnPayment: TextView? =
                    bottomSheetDialog.findViewById<View>(R.id.sumColumnPayment) as TextView?
                val submitBtn: Button? = bottomSheetDialog.findViewById<View>(R.id.submitBtn) as Button?
                val recalculateBtn: Button? = bottomSheetDialog.findViewById<View>(R.id.recalculateBtn) as Button?
                val scheduleRv = bottomSheetDialog.findViewById<View>(R.id.scheduleRv) as RecyclerView?
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheetLayout.setBackgroundColor(Color.parseColor("#00000000"))
                sumColumnPayment?.text = "${context?.resources?.getString(R.string.sum)} ${computationResult.currency}"
                // The minimum height is the full screen height in pixels from the system display
                // metrics, which keeps the expanded sheet at least a screen tall.
                sheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                // Submitting is only offered to individuals
                if (dataRequest.clientType != context?.resources?.getString(R.string.individual)) submitBtn?.visibility = View.GONE else submitBtn?.visibility = View.VISIBLE
                adapterSchedule.items.clear()
                // A null payment list gives an empty schedule instead of failing.
                val list: MutableList<CalculatorDataModel.Payment> = computationResult.payments?.toMutableList() ?: ArrayList()
                adapterSchedule.items.addAll(list)
                scheduleRv?.setupRecyclerView(adapterSchedule)
                submitBtn?.setOnClickListener(FragmentClickListener(bottomSheetDialog, this, 2))
                // Recalculate and consent only dismiss the sheet. All the cleanup is in the
                // dismiss listener below.
                recalculateBtn?.setOnClickListener { bottomSheetDialog.dismiss() }
                consentBtn?.setOnClickListener { bottomSheetDialog.dismiss() }
                // Any way of closing the sheet, including a swipe, resets the currency-dependent
                // fields and hides the progress shown when calculate was pressed.
                bottomSheetDialog.setOnDismissListener { resetCalculator(); setProgressVisible(false) }
                bottomSheetDialog.show()
            })
        viewModel.subjectResult.observe(viewLifecycleOwner,
            createObserver { result ->
                dataRequest.apply { subject = null; age = null }
                adapter.applyUpdate(result as CalculatorDataModel.SubjectChoice)
                setProgressVisible(false)
            })
    }

    override fun onItemClick(item: Any?, key: String?) {
        val costKey = ValidationKeyEnum.COST_KEY
        val rangeCost = RANGE_COST
        when (item) {
            is CalculatorDataModel.ClientType -> {
                // Changing an already chosen client type starts a new request
                if (!dataRequest.clientType.isNullOrEmpty()) {
                    dataRequest = CalculatorDataModel.DataRequest()
                    dataRequest.clientType = item.value
                    setProgressVisible(true)
                    viewModel.getCalculator(false, item.pos.toString())
                    viewModel.initErrors()
                }
                dataRequest.clientType = item.value
                viewModel.dispatchRequest(dataRequest)
                // The subject list is requested for every client type choice, and its observer
                // clears subject and age.
                viewModel.getSubject(dataRequest)
                viewModel.updateError(CLIENT_TYPE, dataRequest.clientType)
            }
            is CalculatorDataModel.ConditionNew -> {
                dataRequest.conditionNew = item.value
                viewModel.dispatchRequest(dataRequest)
                viewModel.updateError(CONDITION_NEW, dataRequest.conditionNew)
            }
            is CalculatorDataModel.SubjectChoice -> {
                when (key) {
                    "subject" -> {
                        // The currency-dependent fields are cleared before the chooser opens, so a
                        // new subject makes the user enter currency, cost, term and prepaid again.
                        resetCalculator()
                        val subjectItems: MutableList<String> = ArrayList()
                        // Null entries are skipped, and each value is shown through toString.
                        item.subject?.forEach { subject ->
                            if (subject != null) subjectItems.add(subject.value.toString())
                        }
                        showModalBottomDialog(item.header, item.btn, subjectItems, checkedItems) { result ->
                            dataRequest.subject = result
                            viewModel.dispatchRequest(dataRequest)
                            viewModel.updateError(SUBJECT, dataRequest.subject)
                        }
                    }
                    "age" -> {
                        resetCalculator()
                        // If min is null the click does nothing. If max is null it counts as 0, so
                        // min 18 gives the empty range 18..0. Min 18 and max 21 give "18" to "21".
                        val ageItems: List<String> = item.age?.min?.let { min -> (min..(item.age?.max ?: 0)).toList() }
                            ?.map { it.toString() } ?: return
                        showModalBottomDialog(item.header, item.btn, ageItems.sorted(), checkedItems) { result ->
                            dataRequest.age = result
                            viewModel.dispatchRequest(dataRequest)
                            viewModel.updateError(AGE, dataRequest.age)
                        }
                    }
                }
            }
            is CalculatorDataModel.Currency -> {
                // A new currency enables the cost and term fields, zeroes the prepaid sum and
                // drops cost, prepaid and term, so values entered for the previous currency are
                // not sent.
                calculatorState.apply {
                    isCostEnabled = true
                    isTermEnabled = true
                    prepaidSum = 0.0
                }
                dataRequest.currency = item.value
                dataRequest.cost = null
                dataRequest.prepaid = null
                dataRequest.term = null
                viewModel.dispatchRequest(dataRequest)
                viewModel.updateError(CURRENCY, dataRequest.currency)
            }
            is CalculatorDataModel.RangeCost -> {
                dataRequest.cost = item.value
                // Cost is only validated here. A term request starts from the RangeTerm branch
                // once both cost and term pass.
                viewModel.validateField(rangeCost, costKey, value = dataRequest.cost)
            }
            is CalculatorDataModel.RangeTerm -> {
                dataRequest.term = item.value
                // Both validations run before the check, so both error texts update even when the
                // first fails.
                val term = viewModel.validateField(RANGE_TERM, ValidationKeyEnum.TERM_KEY, value = dataRequest.term?.toDouble())
                val cost = viewModel.validateField(rangeCost, costKey, value = dataRequest.cost)
                if (term && cost) {
                    setProgressVisible(true)
                    // Blocks the calculate button until the term observer sets the flag again.
                    calculatorState.isReadyToCalculate = false
                    viewModel.getTerm(dataRequest, dataRequest.currency)
                }
            }
            is CalculatorDataModel.RangePrepaid -> {
                dataRequest.prepaid = item.value
                viewModel.validateField(RANGE_PREPAID, ValidationKeyEnum.PREPAID_KEY, value = dataRequest.prepaid?.toDouble())
            }
            is CalculatorDataModel.Btn -> {
                hideKeyboard()
                setProgressVisible(true)
                // The three false flags are not changed below. The three true flags are cleared
                // when checkRange returns a text for that range.
                var isConditionNewError = false
                var isAgeError = false
                var isSubjectError = false
                var isCostError = true
                var isTermError = true
                var isPrepaidError = true
                // While a term request is pending, pressing calculate shows progress and nothing
                // else runs.
                if (calculatorState.isReadyToCalculate) {
                    // Fill in the field errors and publish whether the request is complete and in range
                    viewModel.initErrors()
                    viewModel.errorMap["client_type"]?.errorText = viewModel.getErrorMessage(field = dataRequest.clientType)
                    viewModel.errorMap["condition_new"]?.errorText = viewModel.getErrorMessage(field = dataRequest.conditionNew)
                    viewModel.errorMap["type_schedule"]?.errorText = viewModel.getErrorMessage(field = dataRequest.typeSchedule)
                    // Errors build up step by step: subject and age are checked only after a
                    // client type is chosen, currency only once subject and age are both set, and
                    // the three ranges only once a currency is set.
                    if (dataRequest.clientType != null) {
                        viewModel.errorMap["subject"]?.errorText = viewModel.getErrorMessage(field = dataRequest.subject)
                        viewModel.errorMap["age"]?.errorText = viewModel.getErrorMessage(field = dataRequest.age)
                    }
                    if (dataRequest.subject != null && dataRequest.age != null) {
                        viewModel.errorMap["currency"]?.errorText = viewModel.getErrorMessage(field = dataRequest.currency)
                    }
                    if (dataRequest.currency != null) {
                        // A non-null checkRange result is the error text shown under the field. A
                        // null result leaves the field without error and keeps its flag true.
                        val costError = viewModel.repository.checkRange("cost", dataRequest.cost)?.also { isCostError = false }
                        viewModel.errorMap["range_cost"]?.errorText = costError
                        val termError = viewModel.repository.checkRange("term", dataRequest.term?.toDouble())?.also { isTermError = false }
                        viewModel.errorMap["range_term"]?.errorText = termError
                        val prepaidError = viewModel.repository.checkRange("prepaid", dataRequest.prepaid?.toDouble())?.also { isPrepaidError = false }
                        viewModel.errorMap["range_prepaid"]?.errorText = prepaidError
                    }
                    // Publishes every error entry as one list, which the textErrors observer
                    // pushes into the adapter.
                    viewModel.textErrors.value = CalculatorDataModel.TextErrorList(viewModel.errorMap.values.stream().collect(Collectors.toList()))
                    // Every request field must be filled and no range check may have returned a
                    // text. For example, a cost outside its range clears isCostError and makes the
                    // first group false.
                    viewModel.validEvent.value = (!dataRequest.clientType.isNullOrEmpty()
                            && !dataRequest.subject.isNullOrEmpty()
                            && dataRequest.conditionNew != null
                            && !dataRequest.age.isNullOrEmpty()
                            && !dataRequest.currency.isNullOrEmpty()
                            && dataRequest.cost != null
                            && dataRequest.term != null
                            && dataRequest.prepaid != null
                            && dataRequest.typeSchedule != null
                            && isCostError && isTermError && isPrepaidError) || (isSubjectError && isAgeError && isConditionNewError)
                }
                if (calculatorState.isReadyToCalculate) {
                    // An invalid request only hides the progress. A valid one keeps it visible
                    // until the computation result opens the sheet.
                    if (viewModel.validEvent.value != true) setProgressVisible(false) else viewModel.getComputation(
                        dataRequest
                    )
                }
            }
            is CalculatorDataModel.TypeSchedule -> {
                // The schedule type is stored as the item's position, not a value string.
                dataRequest.typeSchedule = item.pos
                viewModel.updateError(TYPE_SCHEDULE, dataRequest.typeSchedule)
            }
        }
    }

    /**
     * Each call creates a new LinearLayoutManager. Fixed size tells the recycler that item changes
     * do not alter its own size.
     */
    private fun RecyclerView.setupRecyclerView(localAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = localAdapter
        setHasFixedSize(true)
    }
}
