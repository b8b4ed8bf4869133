/*
 * Holds a field string and a title string, each null when its JSON key is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Title(
    @Json(name = "field")
    val field: String? = null,

    @Json(name = "title")
    val title: String? = null
)
