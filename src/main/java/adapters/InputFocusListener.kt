package adapters

import android.view.View
import com.app.microleasing.databinding.ItemInputFieldCalculatorBinding
import com.app.microleasing.ui.adapter.calculator.InputFieldViewHolder
import com.app.microleasing.ui.model.CalculatorDataModel

/**
 * When a cost, term or prepaid field loses focus, its text becomes the row's value and the row goes
 * to the callback. A new cost or prepaid percent also updates the prepaid sum shown beside the
 * prepaid field (one of the holders in inputs).
 */
class InputFocusListener(
    private val holder: InputFieldViewHolder,
    private val item: Any,
    private val binding: ItemInputFieldCalculatorBinding,
    private val inputs: ArrayList<InputFieldViewHolder>?
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val text = binding.inputEd.text.toString().filterNot { it.isWhitespace() }
        when (item) {
            is CalculatorDataModel.RangeCost -> {
                item.value = text.toDoubleOrNull()
                holder.state.cost = item.value ?: 0.0
            }
            is CalculatorDataModel.RangeTerm -> item.value = text.toIntOrNull()
            is CalculatorDataModel.RangePrepaid -> {
                item.value = text.toIntOrNull()
                holder.state.prepaidPercent = item.value ?: 0
            }
        }
        inputs?.filter { it.viewBinding.sumAndCurrencyLay.visibility == View.VISIBLE }
            ?.forEach { it.bindTotal(it.viewBinding.sum) }
        holder.callback?.onItemClick(item)
    }
}
