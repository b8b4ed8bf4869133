/*
 * Models a JSON body carrying a word and its confirmation, both nullable.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecretWordRequest(
    @Json(name = "word") val word: String?,
    @Json(name = "word_confirmation") val wordConfirmation: String?,
)
