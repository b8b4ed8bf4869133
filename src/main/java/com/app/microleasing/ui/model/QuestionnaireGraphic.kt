/*
 * Groups company conditions, graphic info and manager contact data into one immutable value. Its
 * three parts are required, while most leaf fields are nullable and default to null. Only
 * CompanyConditions and Conditions carry generated Moshi adapters; the outer class, GraphicInfo
 * and Manager have no such annotation.
 */
package com.app.microleasing.ui.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

data class QuestionnaireGraphic(
    val companyConditions: CompanyConditions,
    val graphicInfo: GraphicInfo,
    val manager: Manager
) {
    @JsonClass(generateAdapter = true)
    data class CompanyConditions(
        val number: String? = null,
        val date: String? = null,
        val fileLink: String? = null,
        val conditions: Conditions
    )


    @JsonClass(generateAdapter = true)
    data class Conditions(
        val subject: String? = null,
        val seller: String? = null,
        val amount: BigDecimal? = null,
        val currency: String? = null,
        val term: Int? = null,
        val prepayment: BigDecimal? = null,
        val provision: String? = null,
    )

    data class GraphicInfo(
        val firstCost: BigDecimal? = null,
        val prepayment: Int? = null,
        val term: Int? = null,
        val purchaseCostPercents: Int? = null,
        val currency: String? = null,
        val sumPurchaseCost: BigDecimal? = null
    )

    /**
     * Phones default to an empty list rather than null, so callers can iterate over them without a
     * null check.
     */
    data class Manager(
        val fio: String? = null,
        val phones: List<String> = listOf(),
        val email: String? = null
    )
}
