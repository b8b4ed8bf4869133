/*
 * Request body with nullable state and code strings, both required constructor parameters without
 * defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSIRequest(
    @field:Json(name="state") val state: String?,
    @field:Json(name="code") val code:String?
)
