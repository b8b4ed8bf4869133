package com.app.microleasing.ui.model

/**
 * The primary constructor allows any mix of approval flags; smsCode is always required.
 */
data class QuestionnaireSign(
    val isApproveGeneralContract: Boolean,
    val isApproveFinanceContract: Boolean,
    val isApproveForm: Boolean,
    val smsCode: String
) {
    // All approvals are always given together with the SMS code.
    constructor(smsCode: String) : this(true, true, true, smsCode)
}
