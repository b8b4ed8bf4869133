/*
 * Holds a banner's image, type, slug and link strings, all nullable with null defaults, under
 * same-named JSON keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerResponse(
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "link")
    val link: String? = null
)
