/*
 * Holds the values under the JSON keys button, currencies, fields, header and legalContent as
 * nullable properties that default to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationResponse(
    @Json(name = "button")
    val button: String? = null,
    @Json(name = "currencies")
    val currencies: List<String>? = null,
    @Json(name = "fields")
    val fields: List<Field>? = null,
    @Json(name = "header")
    val header: String? = null,
    @Json(name = "legalContent")
    val legalContent: String? = null
)
