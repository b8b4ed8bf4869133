package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes one order: id, number, fill and state are required longs, created_at is a required
 * string, and description is optional.
 */
@JsonClass(generateAdapter = true)
data class OrderResponse(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "number")
    val number: Long,
    @field:Json(name = "created_at")
    val createdAt: String,
    @field:Json(name = "description")
    val description: String?,
    @field:Json(name = "fill")
    val fill: Long,
    @field:Json(name = "state")
    val state: Long
)
