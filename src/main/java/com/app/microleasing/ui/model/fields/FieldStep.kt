/*
 * Groups fields into a form step; name defaults to the one-based index, so index 0 gives "1".
 */
package com.app.microleasing.ui.model.fields

open class FieldStep(
    open val index: Int,
    val name: String = (index + 1).toString(),
    open var fields: List<FieldModel<*>>,
    open var completed: Boolean,
    @JvmField var dirty: Boolean = false,
) {
    open fun markCompleted(){
        completed = true
    }
}
