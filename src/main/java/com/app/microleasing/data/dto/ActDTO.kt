/*
 * Nullable status, text and link, each bound to the same-named JSON key and defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActDTO(
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "text")
    val text: String? = null,
    @field:Json(name = "link")
    val link: String? = null
)
