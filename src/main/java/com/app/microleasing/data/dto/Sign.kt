/*
 * Holds six optional string fields of a sign record, one per JSON key, and each one defaults to
 * null when its key is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sign (

    @Json(name="type") val type : String? = null,
    @Json(name="title") val title : String? = null,
    @Json(name="text") val text : String? = null,
    @Json(name="date") val date : String? = null,
    @Json(name="hash") val hash : String? = null,
    @Json(name="link") val link : String? = null
)
