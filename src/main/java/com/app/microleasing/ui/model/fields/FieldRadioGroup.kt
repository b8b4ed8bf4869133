/*
 * A radio field that holds a string value and a list of selection items, and can require a choice.
 */
package com.app.microleasing.ui.model.fields

import com.app.microleasing.ui.model.CheckedItem

data class FieldRadioGroup(
    override val id: String,
    override var value: String?,
    override var title: CharSequence?,
    var required: Boolean,
    override var uniqueName: String?,
    override val enable: Boolean,
    override var visible: Boolean,
    var selections: List<CheckedItem>,
) : FieldModel<String>(
    id = id,
    value = value,
    title = title,
    uniqueName = uniqueName,
) {
    /**
     * When the field is required and its value is null, reports NOT_SELECTED; an empty string
     * still counts as chosen.
     */
    override fun computeError(): FieldError? =
        if (required && value == null) {
            FieldError.NOT_SELECTED
        } else {
            null
        }
}
