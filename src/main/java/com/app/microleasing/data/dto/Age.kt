/*
 * Nullable max and min integers bound to same-named JSON keys, both defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Age (
    @field:Json(name = "max")
    val max: Int? = null,

    @field:Json(name = "min")
    val min: Int? = null
)
