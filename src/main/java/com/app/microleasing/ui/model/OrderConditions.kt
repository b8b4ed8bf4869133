/*
 * Holds an order's lease-conditions form: its fields, the order's fill and state, and from–to
 * limit ranges for prepayment and term in months, plus value types for a chosen condition,
 * currency and service region.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class OrderConditions(
    val fields: List<FieldModel<*>>,
    val order: OrderClientModel.Order,
    val limitPrepaid: List<Limit>,
    val limitMonths: List<Limit>
) {
    data class Limit(
        val from: String,
        val to: String
    )

    /**
     * Defaults describe an empty condition: zero amount, term and prepayment, no currencies,
     * region id 0.
     */
    data class Condition(
        val amount: Double = 0.0,
        val currency: Currency? = null,
        val isNds: Boolean = false,
        val term: Int = 0,
        val contractCurrency: Currency? = null,
        val prepayment: Double = 0.0,
        val serviceRegionId: Int = 0
    )

    data class ServiceRegion(
        val id: Int,
        val title: String?,
        val pos: Int
    )

    data class Currency(
        val id: Int,
        val name: String?,
        val pos: Int
    )
}
