/*
 * A selection field with a string value and an options list; by default it is required, enabled
 * and visible, with a random UUID id.
 */
package com.app.microleasing.ui.model.fields

import com.app.microleasing.ui.model.CheckedItem
import java.util.UUID

data class FieldSelection(
    override val id: String = UUID.randomUUID().toString(),
    override var value: String? = null,
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    override val enable: Boolean = true,
    override var visible: Boolean = true,
    var required: Boolean = true,
    override var uniqueName: String? = null,
    var selections: List<CheckedItem> = emptyList(),
) : FieldModel<String>(
    id = id,
    value = value,
    title = title,
    uniqueName = uniqueName,
) {
    /**
     * A required field with a null value gives EMPTY, unlike the radio group's NOT_SELECTED;
     * optional fields never report an error.
     */
    override fun computeError(): FieldError? =
        if (required && value == null) {
            FieldError.EMPTY
        } else {
            null
        }
}
