/*
 * Carries the form fields of an order's agreement step, empty when none are given.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class OrderAgreement(
    val fields: List<FieldModel<*>> = emptyList()
)
