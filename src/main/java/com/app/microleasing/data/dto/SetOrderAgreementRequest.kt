/*
 * Holds two nullable Int values and an SMS code string, each bound to a snake_case key, and is
 * read and written by SetOrderAgreementRequestJsonAdapter.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetOrderAgreementRequest(
    @Json(name = "is_approve_credit")
    val isApprove_credit: Int?,
    @Json(name = "is_approve_fszn")
    val isApproveFszn: Int?,
    @Json(name = "sms_code")
    val smsCode: String?,
)
