/*
 * Models a JSON object with four optional string fields. @Json maps each snake_case key to its
 * property, and @JsonClass asks Moshi to generate an adapter.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecretWordChangeResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "word_placeholder") val wordPlaceholder: String?,
    @Json(name = "word_confirmation_placeholder") val wordConfirmationPlaceholder: String?,
)
