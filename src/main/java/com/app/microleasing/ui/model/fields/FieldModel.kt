/*
 * Base for form fields: validate stores computeError's result in error, and reset restores
 * defaultValue and clears error.
 */
package com.app.microleasing.ui.model.fields

abstract class FieldModel<T>
constructor(
    open val id: String,
    open var value: T? = null,
    open val defaultValue: T? = value,
    open var title: CharSequence? = null,
    open val enable: Boolean = true,
    open var visible: Boolean = true,
    open var uniqueName: String? = null,
    var tag: Any? = null,
)
{
    @Transient
    @JvmField
    var error: FieldError? = null

    /**
     * Returns null unless overridden, so validation passes by default.
     */
    open fun computeError(): FieldError? = null

    // Fields without a hint ignore it; fields that show one override this
    open var hint: CharSequence?
        get() = null
        set(value) {}

    fun validate() {
        error = computeError()
    }

    /**
     * Restores the constructor's initial value unless defaultValue was given separately.
     */
    fun reset() {
        value = defaultValue
        error = null
    }

    fun visibleIf(condition: Boolean) {
        visible = condition
    }
}
