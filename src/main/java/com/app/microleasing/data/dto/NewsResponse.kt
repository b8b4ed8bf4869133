/*
 * News item in which every property is nullable and defaults to null, so any subset of keys
 * parses. created_at is kept as a raw string and type as an Int.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewsResponse(
    @field:Json(name="title") val title:String? = null,
    @field:Json(name="slug") val slug:String? = null,
    @field:Json(name="image") val image:String? = null,
    @field:Json(name="created_at") val createdAt:String? = null,
    @field:Json(name="description") val description:String? = null,
    @field:Json(name="content") val content:String? = null,
    @Json(name="type") val type:Int? = null,
    @field:Json(name="is_finished") val isFinished:Boolean? = null
)
