/*
 * Holds the inputs of a leasing calculation sent as a JSON body. Each property maps to a
 * snake_case key, is nullable and defaults to null, so any subset may be set.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculatorRequest(
    @Json(name = "client_type")
    val clientType: String? = null,
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "condition_new")
    val conditionNew: Int? = null,
    @Json(name = "age")
    val age: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "cost")
    val cost: Double? = null,
    @Json(name = "term")
    val term: Int? = null,
    @Json(name = "prepaid")
    val prepaid: Int? = null,
    @Json(name = "type_schedule")
    val typeSchedule: Int? = null
)
