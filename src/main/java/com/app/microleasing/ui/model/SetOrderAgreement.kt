/*
 * Order agreement payload: approval flags as nullable Ints, plus an SMS code.
 */
package com.app.microleasing.ui.model

data class SetOrderAgreement(
    val orderId: Long,
    val isApproveCredit: Int?,
    val isApproveFszn: Int?,
    val smsCode: String?,
)
