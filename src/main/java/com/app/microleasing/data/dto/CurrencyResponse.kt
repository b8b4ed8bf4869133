/*
 * Holds a currency entry from JSON keys title, value and pos; here pos is a string, and all three
 * default to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CurrencyResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "pos")
    val pos: String? = null
)
