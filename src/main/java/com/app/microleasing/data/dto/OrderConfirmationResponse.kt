package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the single required "text" string of an order confirmation reply.
 */
@JsonClass(generateAdapter = true)
data class OrderConfirmationResponse(
    @field:Json(name = "text")
    val text: String
)
