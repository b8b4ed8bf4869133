/*
 * Models a JSON object of order conditions with seven nullable properties and no defaults, each
 * mapped by @Json to a snake_case key.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen pairs this class with SetOrderConditionsRequestJsonAdapter. Amount is the only Double
 * property.
 */
@JsonClass(generateAdapter = true)
data class SetOrderConditionsRequest(
    @field:Json(name = "service_region_id")
    val serviceRegionId: Int?,
    @field:Json(name = "amount")
    val amount: Double?,
    @field:Json(name = "currency")
    val currency: String?,
    @field:Json(name = "is_nds")
    val isNds: Int?,
    @field:Json(name = "contract_currency")
    val contractCurrency: String?,
    @field:Json(name = "term")
    val term: Int?,
    @field:Json(name = "prepayment")
    val prePayment: Int?,
)
