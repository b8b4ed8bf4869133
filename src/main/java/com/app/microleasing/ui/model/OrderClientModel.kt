/*
 * Pairs client form fields with an optional order whose fill and state values are both nullable
 * strings.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class OrderClientModel(
    val fields: List<FieldModel<*>>,
    val order: Order?
) {
    data class Order(
        val fill: String?,
        val state: String?
    )
}
