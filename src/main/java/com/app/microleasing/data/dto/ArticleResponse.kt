/*
 * Holds name, slug, description and content strings, each nullable with a null default, under
 * same-named JSON keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArticleResponse(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "content")
    val content: String? = null
)
