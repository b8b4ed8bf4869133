/*
 * Models a text input whose string value is checked against optional numeric bounds, a minimum
 * length, a regex and phone rules. payloads is handed to FieldModel as its tag, and selections
 * holds CheckedItem options.
 */
package com.app.microleasing.ui.model.fields

import com.app.microleasing.ui.model.CheckedItem
import java.util.UUID
import util.PhoneChecks

data class FieldInput(
    override val id: String = UUID.randomUUID().toString(),
    override var value: String? = null,
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    override var enable: Boolean = true,
    override var visible: Boolean = true,
    var required: Boolean = true,
    override var uniqueName: String? = null,
    var payloads: Any? = null,
    var type: FieldInputType = FieldInputType.TEXT,
    var canRemove: Boolean = false,
    var minValue: Long? = null,
    var maxValue: Long? = null,
    var minLength: Int? = null,
    var maxLength: Int? = null,
    var regex: String? = null,
    var selections: List<CheckedItem> = emptyList()
) : FieldModel<String?>(
    value = value,
    enable = enable,
    visible = visible,
    uniqueName = uniqueName,
    title = title,
    tag = payloads,
    id = id
) {

    enum class Event {
        REMOVE_PHONE;

        companion object
    }

    /**
     * The checks run in a fixed order and the first failure wins, so an empty required value
     * reports EMPTY before any range, length or regex check.
     */
    override fun computeError(): FieldError? {
        if (required && value.isNullOrEmpty()) return FieldError.EMPTY
        // A value that is not a number is outside the range; for single bounds it counts as 0.
        if (minValue != null && maxValue != null && value.orEmpty().toLongOrNull() !in minValue!!..maxValue!!) return FieldError.RANGE
        // For example, with minValue 5 and value "abc", the parse gives null, which falls back to
        // 0, and 5 > 0 gives MIN_VALUE.
        if (minValue != null && minValue!! > value.orEmpty().toLongOrNull() ?: 0L) return FieldError.MIN_VALUE
        if (maxValue != null && maxValue!! < value.orEmpty().toLongOrNull() ?: 0L) return FieldError.MAX_VALUE
        if (minLength != null && minLength!! > value.orEmpty().length) return FieldError.MIN_LENGTH
        // matches requires the whole value to fit the pattern, and the pattern string is compiled
        // again on every call.
        regex?.let { if (!value.orEmpty().matches(it.toRegex())) return FieldError.REGEX }
        if (type == FieldInputType.PHONE) {
            // An empty phone value that is not required still reaches this check as an empty
            // string.
            if (!PhoneChecks.isValidPhone(value.orEmpty())) return FieldError.INVALID_PHONE_CODE
        }

        return null
    }
}
