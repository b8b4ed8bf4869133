/*
 * Wraps the news list found under the JSON key "data". The list is null when the key is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListResponse(
    @field:Json(name="data") val newsList: List<NewsResponse>? = null
)
