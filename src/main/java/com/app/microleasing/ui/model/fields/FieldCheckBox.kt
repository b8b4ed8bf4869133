/*
 * Models a checkbox field with a nullable Boolean value on top of FieldModel; it reports an error
 * only when a link is attached and the box is unchecked.
 */
package com.app.microleasing.ui.model.fields

import java.util.UUID

data class FieldCheckBox(
    override var id: String = UUID.randomUUID().toString(),
    override var value: Boolean? = false,
    override val defaultValue: Boolean? = false,
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    override var enable: Boolean = true,
    override var visible: Boolean = true,
    override var uniqueName: String? = null,
    var expanded: Boolean = false
) : FieldModel<Boolean?>(
    value = value, defaultValue = defaultValue, title = title, uniqueName = uniqueName, visible = visible, id = id
) {
    var link: FieldLink? = null

    /**
     * Both false and null map to null here, so only a true value passes through.
     */
    val checkedValue: Boolean?
        get() = if (value == true) value else null

    override fun computeError(): FieldError? = when {
        // A null value is not an explicit false, so it raises no error even when a link is set.
        link != null && value == false -> FieldError.REQUIRED_CHECK
        else -> null
    }
}
