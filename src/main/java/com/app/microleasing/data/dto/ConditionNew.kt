/*
 * Holds a titled condition with an integer value, both optional and null by default.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionNew (
    @Json(name = "title") val title : String? = null,
    @Json(name = "value") val value : Int? = null
)
