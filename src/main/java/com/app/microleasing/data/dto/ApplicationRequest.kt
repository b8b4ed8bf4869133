/*
 * Holds an application submission as five nullable properties, each defaulting to null, whose JSON
 * keys are set by the @Json annotations.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationRequest(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "price")
    val price: Float? = null,
    @Json(name = "currency")
    val currency:String? = null,
    @Json(name = "is_personal_data_agree")
    var isPersonalDataAgree: Boolean? = null
)
