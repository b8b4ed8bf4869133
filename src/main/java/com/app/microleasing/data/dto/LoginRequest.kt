/*
 * Holds an optional phone number, serialised under the JSON key "phone".
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class LoginRequest(
    @field:Json(name="phone")
    val phone: String? = null,
)
