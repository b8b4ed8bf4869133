/*
 * Carries the form fields of an order's additional-information step, empty by default.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class OrderAdditionally(
    val fields: List<FieldModel<*>> = emptyList()
)
