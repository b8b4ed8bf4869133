/*
 * Describes a conditions response made of form fields, a required Order and two lists of limit
 * ranges. The fields list and both limit lists default to empty when absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderConditionsResponse(
    @Json(name = "fields")
    val fields: List<FieldDto<Map<String, String>>> = listOf(),
    @Json(name = "order")
    val order: Order,
    @Json(name = "limitPrepaid")
    val limitPrePaid: List<LimitDto> = listOf(),
    @Json(name = "limitMonths")
    val limitMonths: List<LimitDto> = listOf()
) {

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "fill")
        val fill: String?,
        @Json(name = "state")
        val state: String?
    )

    /**
     * One bounded range; from and to are non-null strings with no default.
     */
    @JsonClass(generateAdapter = true)
    data class LimitDto(
        @Json(name = "from")
        val from: String,
        @Json(name = "to")
        val to: String
    )
}
