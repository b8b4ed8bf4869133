/*
 * Holds a min and max integer and a value string, each nullable and null when its key is missing.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cost(
    @Json(name = "min")
    val min: Int? = null,
    @Json(name = "max")
    val max: Int? = null,
    @Json(name = "value")
    val value: String? = null
)
