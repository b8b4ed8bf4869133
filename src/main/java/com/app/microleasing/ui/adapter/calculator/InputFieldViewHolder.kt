/*
 * Holds one calculator input row. It reads the shared calculator state injected through Koin and
 * creates a text watcher and a number watcher once, in init, that both write their messages into
 * the input layout's error. It also installs a focus listener built from this holder, the item,
 * the binding and the sibling holders.
 */
package com.app.microleasing.ui.adapter.calculator

import adapters.InputFocusListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calculator.CalculatorState
import calculation.NumberInputWatcher
import watchers.TextInputWatcher
import com.app.microleasing.R
import com.app.microleasing.databinding.ItemInputFieldCalculatorBinding
import extensions.toHtml
import listeners.AdapterListener
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InputFieldViewHolder(val viewBinding: ItemInputFieldCalculatorBinding, val callback: AdapterListener?) : RecyclerView.ViewHolder(viewBinding.root), KoinComponent {
    val state: CalculatorState by inject()

    val textWatcher: TextInputWatcher
    val numberWatcher: NumberInputWatcher


    fun bindTotal(view: TextView) {
        state.run {
            // Gives cost times prepaidPercent divided by 100, rounded to a whole number with
            // half-even rounding. For example, cost 1250 at 10 percent gives 125, while cost 25 at
            // 10 percent gives 2.5, which rounds to 2.
            val total = BigDecimal(cost).times(BigDecimal(prepaidPercent)).divide(BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN)
            view.text = total.toInt().toString().toHtml()
        }
    }


    fun formatRange(min: String, max: String): String {
        // Builds text of the form "<from> 10 <to> 50" from the two localized words and the given
        // bounds, joined by single spaces.
        return itemView.resources.getString(R.string.from) + " " + min + " " + itemView.resources.getString(R.string.to) + " " + max
    }

    init {
        val inputEd = viewBinding.inputEd
        // Both watchers write to the same error slot, so whichever reported last decides the
        // message shown.
        textWatcher = TextInputWatcher(inputEd) { msg -> viewBinding.inputTil.error = msg }
        numberWatcher = NumberInputWatcher { msg -> viewBinding.inputTil.error = msg }
    }

    fun bindFocusListener(binding: ItemInputFieldCalculatorBinding, item: Any, data: ArrayList<InputFieldViewHolder>?) =
        binding.inputEd.setOnFocusChangeListener(
            InputFocusListener(
                this,
                item,
                binding,
                data
            )
        )




}
