/*
 * Describes a leased item by its contract price, currency and name, all optional strings
 * defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject (

    @Json(name="contract_price") val contractPrice : String? = null,
    @Json(name="currency") val currency : String? = null,
    @Json(name="name") val name : String? = null
)
