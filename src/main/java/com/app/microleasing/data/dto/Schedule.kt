/*
 * Describes one entry of a payment schedule as read from JSON, keeping the amounts and payment
 * date as strings rather than numbers, with every property nullable and defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Schedule(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "is_final")
    val isFinal: Boolean? = null,
    @Json(name = "payment_date")
    val paymentDate: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "sum")
    val sum: String? = null,
    @Json(name = "sum_paid")
    val sumPaid: String? = null,
    @Json(name = "sum_to_pay")
    val sumToPay: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "is_over_price")
    val isOverPrice: Boolean? = null
)
