/*
 * Describes the JSON shape of a questionnaire graphic response: one optional companyConditions
 * object holding document fields, lease conditions, graphic figures and a manager contact. Every
 * property is nullable and defaults to null, so any key may be absent or null without failing the
 * read.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireGraphicResponse(
    @Json(name = "companyConditions")
    val companyConditions: CompanyConditions? = null
) {
    @JsonClass(generateAdapter = true)
    data class CompanyConditions(
        @Json(name = "number")
        val number: String? = null,
        @Json(name = "date")
        val date: String? = null,
        @Json(name = "file_link")
        val fileLink: String? = null,
        @Json(name = "conditions")
        val conditions: ConditionsDto? = null,
        @Json(name = "graphic_info")
        val graphicInfo: GraphicInfoDto? = null,
        @Json(name = "manager")
        val manager: ManagerDto? = null
    )

    /**
     * Amount, term and prepayment are kept as strings, so no numeric parsing or rounding happens
     * at this layer.
     */
    @JsonClass(generateAdapter = true)
    data class ConditionsDto(
        @Json(name = "subject")
        val subject: String? = null,
        @Json(name = "seller")
        val seller: String? = null,
        @Json(name = "amount")
        val amount: String? = null,
        @Json(name = "currency")
        val currency: String? = null,
        @Json(name = "term")
        val term: String? = null,
        @Json(name = "prepayment")
        val prepayment: String? = null,
        @Json(name = "provision")
        val provision: String? = null
    )

    /**
     * Uses the same prepayment, term and currency key names as ConditionsDto, but it is a separate
     * object read from under graphic_info.
     */
    @JsonClass(generateAdapter = true)
    data class GraphicInfoDto(
        @Json(name = "first_cost")
        val firstCost: String? = null,
        @Json(name = "prepayment")
        val prepayment: String? = null,
        @Json(name = "term")
        val term: String? = null,
        @Json(name = "purchase_cost")
        val purchaseCost: String? = null,
        @Json(name = "currency")
        val currency: String? = null,
        @Json(name = "sum_purchase_cost")
        val sumPurchaseCost: String? = null
    )
    
    @JsonClass(generateAdapter = true)
    data class ManagerDto(
        @Json(name = "fio")
        val fio: String? = null,
        @Json(name = "phone")
        val phone: String? = null,
        @Json(name = "email")
        val email: String? = null
    )
}
