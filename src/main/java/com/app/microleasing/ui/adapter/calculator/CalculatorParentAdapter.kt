/*
 * Drives one RecyclerView of loan-calculator rows held in the mutable `items` list.
 * getItemViewType maps each CalculatorDataModel subtype to one of twelve integer view types,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sends each holder to a
 * per-row bind method. Callers fill `items` directly, then push partial updates through
 * applyUpdate, which changes matching rows in place and calls notifyItemChanged so they are
 * rebound. The cost and prepaid binds write into the input holder's `state`. The prepaid sum
 * computed in applyUpdate depends on the isTermPrepaid flag of a CalculatorState injected lazily
 * through Koin.
 */
package com.app.microleasing.ui.adapter.calculator

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calculator.CalculatorState
import calculatorviews.PaymentViewHolder
import calculatorviews.SubjectChoiceViewHolder
import calculatorviews.SubjectClickListener
import calculatorviews.TextErrorViewHolder
import calculatorviews.TitleViewHolder
import com.app.microleasing.R
import com.app.microleasing.databinding.ItemChooserBtnBinding
import com.app.microleasing.databinding.ItemCommonButtonBinding
import com.app.microleasing.databinding.ItemErrorBinding
import com.app.microleasing.databinding.ItemHeaderCalculatorBinding
import com.app.microleasing.databinding.ItemInputFieldCalculatorBinding
import com.app.microleasing.databinding.ItemPaymentScheduleCalculatorBinding
import com.app.microleasing.databinding.ItemRecyclerBinding
import com.app.microleasing.ui.model.CalculatorDataModel
import formatting.HtmlSanitizer
import listeners.AdapterListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.forms.ThrottledAction

/**
 * The optional listener is handed to the selector, subject, input and button holders. When it is
 * null, those holders receive null.
 */
class CalculatorParentAdapter(
    private val listener: AdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * Each index in this list is the adapter position of its row. An element that is not one of
     * the twelve mapped CalculatorDataModel subtypes makes getItemViewType throw.
     */
    val items = arrayListOf<Any>()
    /**
     * Every InputFieldViewHolder created by onCreateViewHolder is appended here and nothing in
     * this class removes it. The list is passed to bindFocusListener for cost and prepaid rows.
     */
    private val inputViewHolders = arrayListOf<InputFieldViewHolder>()
    /**
     * This single ThrottledAction is shared by every CalcButtonViewHolder this adapter creates.
     */
    private val calcState = ThrottledAction()
    /**
     * Koin resolves the CalculatorState on the first `.value` access, which happens only in the
     * Term branch of applyUpdate.
     */
    private val formatterLazy: Lazy<CalculatorState> = inject()

    /**
     * The values must stay distinct because both onCreateViewHolder and onBindViewHolder switch on
     * them.
     */
    companion object {
        private const val TITLE = 0
        private const val CLIENT_TYPE = 1
        private const val CLIENT_CONDITION = 2
        private const val CURRENCY = 3
        private const val TYPE_SCHEDULE = 4
        private const val SUBJECT = 5
        private const val COST = 6
        private const val TERM = 7
        private const val PREPAID = 8
        private const val ERROR = 9
        private const val PAYMENT = 10
        private const val BUTTON_CALC = 11
    }

    /**
     * The four list types share SelectorViewHolder, and cost, term and prepaid share
     * InputFieldViewHolder. RecyclerView still pools holders per view type, so a holder is only
     * rebound to rows of its own type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> TitleViewHolder(
                ItemHeaderCalculatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            CLIENT_TYPE,
            CLIENT_CONDITION,
            CURRENCY,
            TYPE_SCHEDULE -> SelectorViewHolder(
                ItemRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            SUBJECT -> SubjectChoiceViewHolder(
                ItemChooserBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            COST,
            TERM,
            PREPAID -> {
                InputFieldViewHolder(
                    ItemInputFieldCalculatorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), listener
                ).apply {
                    // The holder is registered once, at creation, and not again on each bind.
                    inputViewHolders.add(this)
                }
            }

            ERROR -> TextErrorViewHolder(
                ItemErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            PAYMENT -> PaymentViewHolder(
                ItemPaymentScheduleCalculatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            BUTTON_CALC -> CalcButtonViewHolder(
                ItemCommonButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
                calcState
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The branch is chosen from holder.itemViewType, and each bind method casts items[position] to
     * the model that getItemViewType paired with that type. This when has no else branch, so a
     * type missing here leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TITLE -> onBindTitle(holder, position)

            CLIENT_TYPE,
            CLIENT_CONDITION,
            CURRENCY,
            TYPE_SCHEDULE -> onBindVariant(holder, position)

            SUBJECT -> onSubjectChoice(holder, position)

            COST, TERM, PREPAID -> onBindInput(holder, position)

            ERROR -> onBindError(holder, position)

            PAYMENT -> onBindPayment(holder, position)

            BUTTON_CALC -> onBindCalculate(holder, position)
        }
    }

    /**
     * Inactive titles are drawn grey_4 and active ones black.
     */
    private fun onBindTitle(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TitleViewHolder) {
            with(items[position] as CalculatorDataModel.Title) {
                val sidePadding =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_pre_large)
                val bottomPadding =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.vertical_offset_pre_medium)
                // Only the start and bottom edges get padding; top and end are zeroed on every
                // bind.
                viewBinding.headerTv.setPadding(
                    sidePadding,
                    0,
                    0,
                    bottomPadding
                )
                viewBinding.headerTv.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (isActive) R.color.black else R.color.grey_4
                    )
                )
                viewBinding.headerTv.text = title
            }
        }
    }

    /**
     * replaceItems receives a copy of the model's list made by toList. If the row matches none of
     * the four list models, no items are replaced, but the child RecyclerView is still configured.
     */
    private fun onBindVariant(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SelectorViewHolder) {
            with(items[position]) {
                when (this) {
                    is CalculatorDataModel.ClientTypeList -> {
                        replaceItems(adapter, clientTypeList.toList())
                    }

                    is CalculatorDataModel.CurrencyList -> {
                        replaceItems(adapter, currencyList.toList())
                    }

                    is CalculatorDataModel.ConditionNewList -> {
                        replaceItems(adapter, conditionList.toList())
                    }

                    is CalculatorDataModel.TypeScheduleList -> {
                        replaceItems(adapter, typeScheduleList.toList())
                    }
                }
                // The adapter is captured before entering `with(recyclerChild)`. Inside that block
                // the name `adapter` would resolve to the RecyclerView's own adapter property
                // instead of the holder's.
                val childAdapter = adapter
                with(viewBinding.recyclerChild) {
                    // A new horizontal LinearLayoutManager is assigned on every bind.
                    this.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = childAdapter
                    setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * The button shows `header`, is black when active and grey_4 when not, and gets symmetric side
     * padding.
     */
    private fun onSubjectChoice(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SubjectChoiceViewHolder) {
            with(items[position] as CalculatorDataModel.SubjectChoice) {
                val sidePadding: Int =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_pre_large)
                viewBinding.root.setPadding(
                    sidePadding,
                    0,
                    sidePadding,
                    0
                )
                viewBinding.chooserBtn.text = header
                viewBinding.chooserBtn.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (isActive) R.color.black else R.color.grey_4
                    )
                )
                // A click listener is set only when the header equals one of the two literal
                // strings and its data is present: a non-empty subject list gives index 0, a
                // non-null age gives index 1. Any other header sets no listener on this bind.
                when (header) {
                    "Предмет лизинга" ->
                        if (!subject.isNullOrEmpty()) viewBinding.chooserBtn.setOnClickListener(
                            SubjectClickListener(this, holder, 0)
                        )

                    "Год выпуска" ->
                        if (age != null) viewBinding.chooserBtn.setOnClickListener(
                            SubjectClickListener(this, holder, 1)
                        )

                    else -> Unit
                }
            }
        }
    }

    /**
     * One InputFieldViewHolder layout serves the cost, term and prepaid rows. Each branch sets the
     * input type, watcher, focus listener, hint and helper text for its own model.
     */
    private fun onBindInput(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as InputFieldViewHolder) {
            val item = items[position]
            inputViewHolders.also { inputHolders ->
                viewBinding.inputEd.text?.clear()
                viewBinding.inputEd.removeTextChangedListener(textWatcher)
                viewBinding.inputEd.removeTextChangedListener(numberWatcher)

                val sidePaddingInt =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_pre_large)
                viewBinding.root.setPadding(
                    sidePaddingInt,
                    0,
                    sidePaddingInt,
                    0
                )
                when (item) {
                    is CalculatorDataModel.RangeCost -> {
                        with(item) {
                            // min and max are formatted only for the helper text. A null result
                            // from formatPrice becomes an empty string.
                            val minCost = HtmlSanitizer.formatPrice(min.toString()).orEmpty()
                            val maxCost = HtmlSanitizer.formatPrice(max.toString()).orEmpty()
                            // The field text and state.cost are written only for an active row
                            // that already has a value. Otherwise the text stays empty after the
                            // clear above.
                            if (isActive && value != null) {
                                state.apply {
                                    cost = item.value ?: item.min.toDouble()
                                }
                                with(viewBinding) {
                                    // Going through BigDecimal and toPlainString keeps the number
                                    // in plain digits, without exponent notation, before it is
                                    // formatted.
                                    val cost =
                                        state.cost.toBigDecimal()
                                            .toPlainString().run {
                                                HtmlSanitizer.formatPrice(this).orEmpty()
                                            }
                                    inputEd.setText(cost)
                                }
                            }
                            // isFocusableInTouchMode follows isActive, so an inactive row cannot
                            // be focused by touch. Cost is the only input that accepts a decimal
                            // point.
                            viewBinding.inputEd.apply {
                                isFocusableInTouchMode = isActive
                                inputType =
                                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                addTextChangedListener(textWatcher)
                            }
                            // The cost and prepaid rows receive the shared holder list, while the
                            // term row passes null.
                            bindFocusListener(viewBinding, item, inputHolders)
                            viewBinding.inputTil.run {
                                // The hint joins header and currency; for example, header "Cost"
                                // and currency "USD" give "Cost, USD".
                                helperText = formatRange(minCost, maxCost)
                                hint = "$header, $currency"
                            }
                        }
                    }

                    is CalculatorDataModel.RangeTerm -> {
                        // The term row reads no state and writes none; its value is shown as a
                        // plain integer string.
                        with(item) {
                            if (item.isActive && item.value != null) viewBinding.inputEd.setText(
                                item.value.toString()
                            )
                            viewBinding.inputEd.apply {
                                isFocusableInTouchMode = isActive
                                inputType = InputType.TYPE_CLASS_NUMBER
                                // The LengthFilter caps the field at three characters, so 999 is
                                // the largest term that can be typed.
                                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                                addTextChangedListener(numberWatcher)
                            }
                            bindFocusListener(viewBinding, item, null)
                            viewBinding.inputTil.hint = header
                            viewBinding.inputTil.helperText =
                                formatRange(min.toString(), max.toString())
                        }
                    }

                    is CalculatorDataModel.RangePrepaid -> {
                        with(item) {
                            if (item.isActive) {
                                // Text is set only for a non-null value, but the state is updated
                                // whenever the row is active.
                                item.value?.let { viewBinding.inputEd.setText(it.toString()) }
                                state.apply {
                                    // An active prepaid row with no value sets the state's
                                    // percent to 0.
                                    prepaidPercent = item.value ?: 0
                                }
                            }
                            // The sum block is made visible here and shows the sum that
                            // applyUpdate stored on the model.
                            viewBinding.sumAndCurrencyLay.visibility = View.VISIBLE
                            viewBinding.sum.text = HtmlSanitizer.formatPrice(sum.toString())
                            viewBinding.currency.text = currency
                            viewBinding.inputEd.apply {
                                isFocusableInTouchMode = isActive
                                inputType = InputType.TYPE_CLASS_NUMBER
                                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                                addTextChangedListener(numberWatcher)
                            }
                            bindFocusListener(viewBinding, item, inputHolders)
                            viewBinding.inputTil.hint = header
                            viewBinding.inputTil.helperText =
                                formatRange(min.toString(), max.toString())
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * errorText is always assigned, and padding is applied only when the text is non-empty. An
     * empty or null error gets zero padding, so the row takes no extra space.
     */
    private fun onBindError(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TextErrorViewHolder) {
            with(items[position] as CalculatorDataModel.TextError) {
                viewBinding.errorTv.text = errorText
                when {
                    errorText.isNullOrEmpty().not() -> {
                        val topPadding: Int =
                            holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.vertical_offset_pre_large)
                        val bottomPadding: Int =
                            holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.vertical_offset_pre_little)
                        val sidePaddingInt: Int =
                            holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_extra_large)
                        // The top edge receives the value named bottomPadding
                        // (vertical_offset_pre_little) and the bottom edge the one named
                        // topPadding (vertical_offset_pre_large).
                        viewBinding.errorTv.setPadding(
                            sidePaddingInt,
                            bottomPadding,
                            sidePaddingInt,
                            topPadding
                        )
                    }

                    else -> viewBinding.errorTv.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * A null sum leaves the sum text null, so nothing is shown for it.
     */
    private fun onBindPayment(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PaymentViewHolder) {
            with(items[position] as CalculatorDataModel.Payment) {
                viewBinding.numberPayment.text = this.numberText
                viewBinding.sum.text =
                    sum?.let { HtmlSanitizer.formatPrice(it.toBigDecimal().toPlainString()) }
            }
        }
    }

    /**
     * Margins are applied through the existing ConstraintLayout params object, and the params are
     * assigned back so the view picks up the change.
     */
    private fun onBindCalculate(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CalcButtonViewHolder) {
            with(items[position] as CalculatorDataModel.Btn) {
                val topPadding: Int =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.vertical_offset_pre_extra_large)
                val sidePaddingInt: Int =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.offset_pre_large)
                val params =
                    viewBinding.calculateBtn.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    sidePaddingInt,
                    topPadding,
                    sidePaddingInt,
                    0
                )
                viewBinding.calculateBtn.layoutParams = params
                viewBinding.calculateBtn.text = text
                // The click passes the holder and the Btn model to
                // CalcButtonViewHolder.onButtonClick, which can use the ThrottledAction given to
                // the holder at creation.
                viewBinding.calculateBtn.setOnClickListener { CalcButtonViewHolder.onButtonClick(holder, this) }
            }
        }
    }

    /**
     * The branch is chosen by the runtime type of obj. Each branch scans all of `items`, changes
     * matching rows in place and notifies their positions; an obj of any other type changes
     * nothing.
     */
    fun applyUpdate(obj: Any) {
        when (obj) {
            is CalculatorDataModel.SubjectChoice -> {
                // age and subject are copied into every SubjectChoice row. The positions notified
                // come from the data itself (the first subject's position and age.position), not
                // from the loop index.
                items.forEachIndexed { _, calculatorData ->
                    if (calculatorData is CalculatorDataModel.SubjectChoice) {
                        with(calculatorData) {
                            age = obj.age
                            subject = obj.subject
                            subject?.let { list ->
                                list.firstOrNull()?.position?.let { position ->
                                    notifyItemChanged(
                                        position
                                    )
                                }
                            }
                            age?.let { year ->
                                year.position?.let { position ->
                                    notifyItemChanged(
                                        position
                                    )
                                }
                            }
                            // isActive is set after the notify calls, yet the rebind still sees it
                            // because notifyItemChanged only schedules the bind for a later layout
                            // pass.
                            isActive = true
                        }
                    }
                }
            }

            is CalculatorDataModel.CurrencyList -> {
                // Every CurrencyList row receives the new list, and every Title row is activated
                // in the same pass.
                items.forEachIndexed { index0, calculatorData ->
                    when (calculatorData) {
                        is CalculatorDataModel.CurrencyList -> {
                            calculatorData.currencyList = obj.currencyList
                            notifyItemChanged(index0)
                        }

                        is CalculatorDataModel.Title -> {
                            calculatorData.isActive = true
                            notifyItemChanged(index0)
                        }
                    }
                }
            }

            is CalculatorDataModel.Term -> {
                // A Term update carries all three ranges at once. Cost gets min, max, value and
                // currency; term gets min, max and value; prepaid gets min and max. All three take
                // obj.isActive.
                items.forEachIndexed { index1, calculatorData ->
                    if (calculatorData is CalculatorDataModel.RangeCost) {
                        with(calculatorData) {
                            obj.cost.let { newCost ->
                                min = newCost.min
                                max = newCost.max
                                value = newCost.value
                            }
                            currency = obj.currency
                            isActive = obj.isActive
                            notifyItemChanged(index1)
                        }
                    } else if (calculatorData is CalculatorDataModel.RangeTerm) {
                        with(calculatorData) {
                            obj.term.let { newTerm ->
                                min = newTerm.min
                                max = newTerm.max
                                value = newTerm.value
                            }
                            isActive = obj.isActive
                            notifyItemChanged(index1)
                        }
                    } else if (calculatorData is CalculatorDataModel.RangePrepaid) {
                        with(calculatorData) {
                            obj.prepaid.let { newPrepaid ->
                                min = newPrepaid.min
                                max = newPrepaid.max
                            }
                            // The sum uses Int arithmetic, multiplying before dividing by 100. For
                            // example, a cost of 1,000,000.0 with a percent of 20 gives 1000000 ×
                            // 20 / 100 = 200000. A fraction is truncated, and a product above
                            // Int.MAX_VALUE wraps. When isTermPrepaid is false, the percent is the
                            // row's current value.
                            sum = (obj.cost.value?.toInt() ?: 0) *
                                    (if (formatterLazy.value.isTermPrepaid) obj.prepaid.value ?: 0
                                    else value ?: 0) / 100
                            // This assignment must come after the sum. Otherwise the non-term
                            // branch of the sum would read the new value instead of the row's
                            // previous one.
                            value =
                                if (formatterLazy.value.isTermPrepaid) obj.prepaid.value else value
                            currency = obj.currency
                            isActive = obj.isActive
                            notifyItemChanged(index1)
                        }
                    }
                }
            }

            is CalculatorDataModel.ToggleActivityField -> {
                // Only the three range rows are toggled. The prepaid row's sum is also reset to 0,
                // so its sum label shows the formatted zero.
                items.forEachIndexed { index2, calculatorData ->
                    if (calculatorData is CalculatorDataModel.RangeCost) {
                        with(calculatorData) {
                            isActive = obj.isActive
                            notifyItemChanged(index2)
                        }
                    } else if (calculatorData is CalculatorDataModel.RangeTerm) {
                        with(calculatorData) {
                            isActive = obj.isActive
                            notifyItemChanged(index2)
                        }
                    } else if (calculatorData is CalculatorDataModel.RangePrepaid) {
                        with(calculatorData) {
                            isActive = obj.isActive
                            sum = 0
                            notifyItemChanged(index2)
                        }
                    }
                }
            }

            is CalculatorDataModel.TextErrorList -> {
                // Each error entry is matched against the loop index by its position converted to
                // Int, and entries with a null item or position are skipped. If several entries
                // share a position, the last one's text wins. A null error list changes nothing.
                items.forEachIndexed { index, calculatorData ->
                    if (calculatorData is CalculatorDataModel.TextError) {
                        obj.error?.let { list ->
                            list.forEach { errorItem ->
                                val pos = errorItem?.position
                                if (errorItem != null && pos != null) {
                                    if (index == pos.toInt()) {
                                        with(calculatorData) {
                                            errorText = errorItem.errorText
                                            notifyItemChanged(pos.toInt())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The mapping must stay in step with the casts in the bind methods, because each bind method
     * assumes the model type that produced its view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CalculatorDataModel.Title -> TITLE
            is CalculatorDataModel.ClientTypeList -> CLIENT_TYPE
            is CalculatorDataModel.ConditionNewList -> CLIENT_CONDITION
            is CalculatorDataModel.CurrencyList -> CURRENCY
            is CalculatorDataModel.TypeScheduleList -> TYPE_SCHEDULE
            is CalculatorDataModel.SubjectChoice -> SUBJECT
            is CalculatorDataModel.RangeCost -> COST
            is CalculatorDataModel.RangeTerm -> TERM
            is CalculatorDataModel.RangePrepaid -> PREPAID
            is CalculatorDataModel.TextError -> ERROR
            is CalculatorDataModel.Payment -> PAYMENT
            is CalculatorDataModel.Btn -> BUTTON_CALC
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
