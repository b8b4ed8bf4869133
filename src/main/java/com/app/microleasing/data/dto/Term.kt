/*
 * Describes a term with optional integer bounds and an optional string value, all null when
 * absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Term (

    @Json(name="min") val min : Int? = null,
    @Json(name="max") val max : Int? = null,
    @Json(name="value") val `value` : String? = null
)
