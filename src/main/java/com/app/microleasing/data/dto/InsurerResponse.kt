/*
 * A plain class rather than a data class, so equality compares references; each of its five fields
 * falls back to null when its JSON key is missing.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
class InsurerResponse(
    @field:Json(name="content")
    val content: String? = null,
    @field:Json(name="id")
    val id: Int? = null,
    @field:Json(name="name")
    val name: String? = null,
    @field:Json(name="unp")
    val unp: String? = null,
    @field:Json(name="url")
    val url: String? = null,
)
