/*
 * One JSON entry with optional pos, title and value, each null by default.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculatorSubject(
    @Json(name = "pos")
    val pos: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "value")
    val value: String? = null
)
