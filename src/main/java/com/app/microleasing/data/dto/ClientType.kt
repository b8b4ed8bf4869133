/*
 * Holds one client type entry: a position, a title and a value, each optional and null by default.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientType (
    @Json(name = "pos") val pos : Int? = null,
    @Json(name = "title") val title : String? = null,
    @Json(name = "value") val value : String? = null
)
