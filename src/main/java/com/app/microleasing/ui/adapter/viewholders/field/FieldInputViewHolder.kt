/*
 * Base for text input rows. Subclasses supply the InputView, and this class binds the hint, length
 * limit, value and error to it. Typing stores the value through setValue, clears the field only if
 * it held an error, and then notifies the listener. Losing focus clears the field. Errors become
 * localized messages, and kinds it does not handle go to the parent.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import androidx.viewbinding.ViewBinding
import com.app.microleasing.R
import com.app.microleasing.ui.model.fields.FieldError
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.view.InputView
import com.bumptech.glide.FieldHelpers
import listeners.FieldEventListener

abstract class FieldInputViewHolder<VB : ViewBinding>(binding: VB, listener: FieldEventListener?) :
    FieldViewHolder<VB, FieldInput, String>(binding, listener) {

    abstract fun getInputView(): InputView

    override fun bind(item: FieldInput, payloads: List<Any?>) {
        super.bind(item, payloads)
        getInputView().apply {
            setHelperText(item.hint)
            // A null maxLength leaves the length capped only at Int.MAX_VALUE.
            setMaxLength(item.maxLength ?: Int.MAX_VALUE)
            text = (
                when (item.type) {
                    // A phone field with no value is shown starting with +375, while other types
                    // fall back to an empty string.
                    FieldInputType.PHONE -> item.value ?: "+375"
                    else -> item.value.orEmpty()
                }
            )
            showError(item)
        }
    }

    final override fun setText(title: CharSequence?) = getInputView().setTitle(title)

    final override fun setFieldEnabled(state: Boolean) = getInputView().setEnabled(state)

    override fun attachListeners(field: FieldInput) {
        super.attachListeners(field)
        getInputView().textWatcherCallback = { input ->
            setValue(field, input)
            if (field.error != null) {
                clearField(field)
            }
            listener?.onFieldChanged(field)
        }
        getInputView().focusWatcherCallback = {
            if (it.not()) {
                clearField(field)
            }
        }
    }

    override fun detachListeners(field: FieldInput) {
        // Unlike attachListeners, this does not call the parent's version; it resets the click
        // listener and both callbacks directly.
        this.itemView.setOnClickListener(null)
        getInputView().textWatcherCallback = null
        getInputView().focusWatcherCallback = null
    }

    override fun showError(field: FieldInput) {
        getInputView().setError(getErrorMessage(field))
    }

    /**
     * Only five error kinds get messages here, namely MAX_VALUE, RANGE, MIN_LENGTH, MIN_VALUE and
     * INVALID_PHONE_CODE. Any other value, including no error, is resolved by the parent.
     */
    override fun getErrorMessage(field: FieldInput): String? {
        val context = this.itemView.context
        return when (field.error) {
            FieldError.MAX_VALUE -> {
                val numberField = FieldHelpers.asInput(field)
                // If FieldHelpers.asInput returns null, the message is built from the text "null".
                context.getString(R.string.error_max_value, numberField?.maxValue.toString())
            }
            FieldError.RANGE -> {
                context.getString(R.string.error_range)
            }
            FieldError.MIN_LENGTH -> {
                val inputField = FieldHelpers.asInput(field)
                // As with the max value, a null result from asInput or a null minLength puts the
                // text "null" into the message.
                context.getString(R.string.error_min_length, inputField?.minLength.toString())
            }
            FieldError.MIN_VALUE -> {
                context.getString(R.string.error_incorrect_value)
            }
            FieldError.INVALID_PHONE_CODE -> {
                context.getString(R.string.incorrect_phone_number)
            }
            else -> super.getErrorMessage(field)
        }
    }
}
