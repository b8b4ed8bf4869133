/*
 * Price input row built on the generic input holder. Besides the shared text handling, it shows a
 * suffix taken from the field's checked selection. Tapping the end icon opens a selection dialog,
 * and the choice made there updates the checked flags, then the suffix, then notifies the
 * listener.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import android.view.View
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.view.InputView
import com.bumptech.glide.FieldHelpers
import com.bumptech.glide.UiHelpers
import binding.PriceInputBinding
import listeners.FieldEventListener

class FieldInputPriceViewHolder(binding: PriceInputBinding, listener: FieldEventListener?) :
    FieldInputViewHolder<PriceInputBinding>(binding, listener) {

    @JvmField
    var inputView: InputView = binding.inputView

    companion object {
        @JvmField
        val viewType = UiHelpers.nextViewType++

        private fun onSuffixClick(holder: FieldInputPriceViewHolder, field: FieldInput) {
            holder.listener?.showSelectDialog(field, field.selections) { selection ->
                field.selections.forEach {
                    // Only entries whose id equals the chosen one end up checked, so a new choice
                    // unchecks the earlier one.
                    it.checked = it.id == selection.id
                }
                holder.binding.inputView.setSuffixText(selection.title)
                holder.listener?.onFieldChanged(field)
            }
        }
    }

    override fun getInputView() = inputView

    override fun bind(item: FieldInput, payloads: List<Any?>) {
        super.bind(item, payloads)
        // If selections is null, the suffix text is set to null.
        inputView.setSuffixText(item.selections?.let { FieldHelpers.checkedItem(it) }?.title)
    }

    override fun attachListeners(field: FieldInput) {
        super.attachListeners(field)
        // The dialog opens from the end icon only; detachListeners sets this back to null.
        binding.inputView.onEndIconAction = View.OnClickListener {
            onSuffixClick(this, field)
        }
    }

    override fun detachListeners(field: FieldInput) {
        super.detachListeners(field)
        with(binding.inputView) {
            setOnClickListener(null)
            onEndIconAction = null
        }
    }
}
