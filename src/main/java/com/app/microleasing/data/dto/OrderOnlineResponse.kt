package com.app.microleasing.data.dto

import moshi.Json
import moshi.JsonClass

/**
 * "order_id" maps to id. It is nullable, so an absent key decodes to id = null.
 */
@JsonClass(generateAdapter = true)
data class OrderOnlineResponse(
    @field:Json(name = "order_id")
    val id: Long?
)
