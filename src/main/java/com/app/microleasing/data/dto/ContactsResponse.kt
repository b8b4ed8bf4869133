/*
 * Holds the contacts reply: the "data" array becomes offices, and each Office carries a city,
 * address, phone, email, a coords string and work-time lines. Every property is nullable and
 * defaults to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactsResponse(
    @Json(name = "data")
    val offices: List<Office>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Office(
        @Json(name = "city")
        var city: String? = null,

        @Json(name = "address")
        var address: String? = null,

        @Json(name = "phone")
        var phone: String? = null,

        @Json(name = "email")
        var email: String? = null,

        @Json(name = "coords")
        var coords: String? = null,

        @Json(name = "work_time")
        var workTime: List<String>? = null
    )
}
