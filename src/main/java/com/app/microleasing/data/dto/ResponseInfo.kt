/*
 * Holds a server reply's code and text, both optional strings defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInfo(
    @Json(name = "responseCode")
    var responseCode: String? = null,
    @Json(name = "responseText")
    var responseText: String? = null
)
