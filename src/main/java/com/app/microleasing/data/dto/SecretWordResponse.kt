/*
 * Models a JSON object holding one optional message string.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecretWordResponse(
    @Json(name = "message") val message: String?,
)
