/*
 * Response carrying a nullable link string that has no default value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSIResponse(
    @field:Json(name="link") val link: String?
)
