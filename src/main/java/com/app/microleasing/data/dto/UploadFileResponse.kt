/*
 * Holds two nullable integers, id and type, with no default values.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileResponse(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "type")
    val type: Int?
)
