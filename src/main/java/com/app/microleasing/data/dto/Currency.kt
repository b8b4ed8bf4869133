/*
 * Holds one currency entry read from JSON keys pos, title and value, each defaulting to null when
 * absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    @Json(name = "pos")
    val pos: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "value")
    val value: String? = null
)
