/*
 * Minimum and maximum prepaid amount, both optional and null when omitted in JSON.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RangePrepaid(
    @field:Json(name = "max") val max: Int? = null,
    @field:Json(name = "min") val min: Int? = null,
)
