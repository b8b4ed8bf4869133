/*
 * Request body with two nullable strings, sent as client_secret and user_id.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSmsRequest(
    @Json(name = "client_secret") val clientSecret: String? = null,
    @Json(name = "user_id") val userId: String? = null,
)
