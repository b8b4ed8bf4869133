/*
 * Models a JSON object with four optional string fields, each mapped to its key by @Json.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecretWordInfoResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "button") val button: String?,
    @Json(name = "hint") val hint: String?,
    @Json(name = "change") val change: String?,
)
