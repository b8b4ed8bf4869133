/*
 * Token response with three nullable strings, read from token_type, token and expires_at, each
 * defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSmsResponse(
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "expires_at") val expiresAt: String? = null,
)
