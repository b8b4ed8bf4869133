/*
 * Request body with three non-null approval flags and a non-null SMS code, mapped to the
 * snake_case JSON keys shown.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireSignRequest(
    @Json(name = "is_approve_general_contract")
    val isApproveGeneralContract: Boolean,
    @Json(name = "is_approve_finance_contract")
    val isApproveFinanceContract: Boolean,
    @Json(name = "is_approve_form")
    val isApproveForm: Boolean,
    @Json(name = "sms_code")
    val smsCode: String
)
