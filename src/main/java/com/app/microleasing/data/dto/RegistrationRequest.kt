/*
 * Holds the registration form sent as JSON, with the phone and name fields plus consent flags,
 * @Json mapping each property to its snake_case key, three non-null flags defaulting to false and
 * every other property defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use RegistrationRequestJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "conditions")
    val conditions: Boolean? = null,
    @Json(name = "conditions_personal_data")
    val conditionsPersonalData: Boolean? = null,
    @Json(name = "consultation")
    var consultation: Boolean = false,
    @Json(name = "decision")
    var decision: Boolean = false,
    @Json(name = "analytics")
    var analytics: Boolean = false,
    @Json(name = "insurance")
    var insurance: Boolean? = null,
    @Json(name = "contract")
    var contract: Boolean? = null,
    @Json(name = "payment_control")
    var paymentControl: Boolean? = null,
    @Json(name = "letters")
    var letters: Boolean? = null,
    @Json(name = "informing")
    var informing: Boolean? = null
)
