/*
 * Response model with cost, term and prepaid parts, each null when its JSON key is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermResponse(

    @Json(name = "cost")
    val cost: Cost? = null,

    @Json(name = "term")
    val term: Term? = null,

    @Json(name = "prepaid")
    val prepaid: Prepaid? = null
)
