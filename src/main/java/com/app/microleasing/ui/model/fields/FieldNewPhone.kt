/*
 * A phone-entry field with an untyped value, no title and no validation.
 */
package com.app.microleasing.ui.model.fields

import java.util.UUID

data class FieldNewPhone(
    override val id: String = UUID.randomUUID().toString(),
    override var value: Any? = null,
    override var uniqueName: String? = null,
) : FieldModel<Any>(id = id, value = value, uniqueName = uniqueName)
