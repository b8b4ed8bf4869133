/*
 * Maps currency, is_overpayment and sum keys: sum arrives as a string, is_overpayment as a
 * Boolean, and every property defaults to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortSumOverPayments(
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "is_overpayment")
    val isOverpayment: Boolean? = null,
    @Json(name = "sum")
    val sum: String? = null,
)
