package com.bumptech.glide

import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.fields.FieldHeader
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldRadioGroup

/**
 * Builds the fields of the read-only questionnaire tabs.
 */
object QuestionnaireFields {

    fun header(title: CharSequence? = null): FieldHeader = FieldHeader(title = title)

    // A shown value, not an input: disabled unless asked, never required
    fun readOnlyInput(
        inputType: FieldInputType? = null,
        title: CharSequence? = null,
        hint: CharSequence? = null,
        value: String? = null,
        enable: Boolean = false,
        items: List<CheckedItem>? = null
    ): FieldInput = FieldInput(
        value = value,
        title = title,
        hint = hint,
        enable = enable,
        required = false,
        type = inputType ?: FieldInputType.TEXT,
        selections = items.orEmpty()
    )

    fun link(label: CharSequence?, drawableId: Int?, fileUrl: String?): FieldLink =
        FieldLink(title = label, icon = drawableId, link = fileUrl)

    // A required choice whose id is its key
    fun requiredRadioGroup(key: String, label: CharSequence?, items: List<CheckedItem>): FieldRadioGroup =
        FieldRadioGroup(key, null, label, true, key, true, true, items)
}
