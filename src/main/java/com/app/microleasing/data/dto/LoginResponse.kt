/*
 * Login reply in which status and user_id are required non-null strings, and message may be
 * missing, in which case it defaults to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @field:Json(name="status") val status:String,
    @field:Json(name="user_id") val userId:String,
    @field:Json(name="message") val message:String? = null
)
