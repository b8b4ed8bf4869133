package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same keys as ActDTO in another order. Absent keys read as null.
 */
@JsonClass(generateAdapter = true)
data class ActGenerateResponse(
    @field:Json(name = "link")
    val link: String? = null,
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "text")
    val text: String? = null
)
