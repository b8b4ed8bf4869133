/*
 * Carries a position, a title and an integer value, all nullable and null when the JSON omits
 * them.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeSchedule(
    @Json(name = "pos")
    val pos: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "value")
    val value: Int? = null
)
