/*
 * Holds an untyped value with an optional order and icon on top of FieldModel and adds no
 * validation of its own; icon is open, so subclasses may override it.
 */
package com.app.microleasing.ui.model.fields

import java.util.UUID

open class FieldDetails(
    override var id: String = UUID.randomUUID().toString(),
    override var value: Any? = null,
    override var title: CharSequence? = null,
    override var hint: CharSequence? = null,
    override var enable: Boolean = true,
    override var visible: Boolean = true,
    var order: Int? = null,
    open val icon: Int? = null,
) : FieldModel<Any?>(value = value, title = title, enable = enable, visible = visible, id = id)
