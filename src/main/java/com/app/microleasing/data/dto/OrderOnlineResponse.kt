package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Carries the order id that comes under "order_id"; it may be null.
 */
@JsonClass(generateAdapter = true)
data class OrderOnlineResponse(
    @field:Json(name = "order_id")
    val id: Long?
)
