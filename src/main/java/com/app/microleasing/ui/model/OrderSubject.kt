/*
 * Holds form fields for an order's leased subject together with its insurance year string.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class OrderSubject(
    val insuranceYear: String,
    val fields: List<FieldModel<*>>
)
