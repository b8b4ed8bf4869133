/*
 * Holds the calculator options decoded from JSON: lists of ClientType, ConditionNew, Currency and
 * TypeSchedule, single RangeCost, RangePrepaid and RangeTerm objects, and a list of lists of
 * Title. Every property is nullable and defaults to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalculatorResponse(
    @Json(name = "client_type")
    val clientType: List<ClientType>? = null,
    @Json(name = "condition_new")
    val conditionNew: List<ConditionNew>? = null,
    @Json(name = "currency")
    val currency: List<Currency>? = null,
    @Json(name = "range_cost")
    val rangeCost: RangeCost? = null,
    @Json(name = "range_prepaid")
    val rangePrepaid: RangePrepaid? = null,
    @Json(name = "range_term")
    val rangeTerm: RangeTerm? = null,
    @Json(name = "titles")
    val titles: List<List<Title>>? = null,
    @Json(name = "type_schedule")
    val typeSchedule: List<TypeSchedule>? = null
)
