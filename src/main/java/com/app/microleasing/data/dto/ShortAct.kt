/*
 * Holds an optional integer status plus optional text and link strings, each null when its key is
 * absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortAct(
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "link")
    val link: String? = null,
)
