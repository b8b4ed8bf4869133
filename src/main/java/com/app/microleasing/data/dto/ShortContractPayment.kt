/*
 * Maps date, action, days, sum, currency and text keys; sum is the only numeric field, a Float,
 * and every property defaults to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortContractPayment(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "days")
    val days: String? = null,
    @Json(name = "sum")
    val sum: Float? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "text")
    val text: String? = null,
)
