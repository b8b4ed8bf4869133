/*
 * Pairs a name with a title read from JSON; both default to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Field(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "title")
    val title: String? = null
)
