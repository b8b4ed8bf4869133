/*
 * Carries a calculation result: an optional currency and an optional list of payments, each with a
 * number, its text form and a sum.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ответ на расчет
@JsonClass(generateAdapter = true)
data class ComputationResponse(
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "payments") val payments:List<Payment>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Payment(
        @Json(name = "number") val number: Int? = null,
        @Json(name = "number_text") val numberText:String? = null,
        @Json(name = "sum") val sum :Double? = null
    )
}
