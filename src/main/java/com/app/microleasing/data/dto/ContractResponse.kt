/*
 * Describes one contract as parsed from JSON: id, agreement date, titles and subject name, plus
 * nested insurer, overpayment total, next payment and act objects. Every field is nullable with a
 * null default, so any absent key leaves a null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractResponse(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "agreement_date")
    val agreementDate: String? = null,

    @Json(name = "full_title")
    val fullTitle: String? = null,

    @Json(name = "insurer")
    val insurer: ShortInsurer? = null,

    @Json(name = "over_payment")
    val overPayment: ShortSumOverPayments? = null,

    @Json(name = "subject_name")
    val subjectName: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "next_pay")
    val nextPay: ShortContractPayment? = null,

    @Json(name = "act")
    val act: ShortAct? = null
)
