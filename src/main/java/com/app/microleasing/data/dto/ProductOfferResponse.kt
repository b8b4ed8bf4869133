/*
 * Holds one product offer read from JSON, with every property nullable and each @Json name mapping
 * a snake_case key to a property.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ProductOfferResponseJsonAdapter implements the conversion for this class.
 */
@JsonClass(generateAdapter = true)
data class ProductOfferResponse(
    @Json(name = "annotation") val annotation: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "image_outside") val imageOutside: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "icon_terms") val iconTerms: List<IconTerm>?
)
