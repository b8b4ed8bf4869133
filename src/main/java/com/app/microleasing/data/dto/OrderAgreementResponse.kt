/*
 * Wraps a list of fields whose values are string maps; an absent list defaults to empty.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAgreementResponse(
    @Json(name = "fields")
    val fields: List<FieldDto<Map<String, String>>> = listOf()
)
