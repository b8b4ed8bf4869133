/*
 * Logout reply holding an optional message that defaults to null when absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutResponse(
    @field:Json(name="message") val message:String? = null
)
