/*
 * Holds a list of string-map fields, empty by default, and an optional nested Order whose fill and
 * state strings may each be null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderClientResponse(
    @Json(name = "fields")
    val fields: List<FieldDto<Map<String, String>>> = listOf(),
    @Json(name = "order")
    val order: Order?
) {

    @JsonClass(generateAdapter = true)
    data class Order(
        @Json(name = "fill")
        val fill: String?,
        @Json(name = "state")
        val state: String?
    )
}
