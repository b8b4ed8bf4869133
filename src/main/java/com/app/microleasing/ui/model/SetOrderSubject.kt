/*
 * Carries the subject details set on one order; only orderId is required.
 */
package com.app.microleasing.ui.model

/**
 * isNew, isInsurance and isDelegate are typed Int, not Boolean, so callers must agree on how they
 * are encoded.
 */
data class SetOrderSubject(
    val orderId: Long,
    val subjectId: Int?,

    val markId: Int?,
    val modelId: Int?,

    val markName: String?,
    val modelName: String?,
    val year: Int?,

    val isNew: Int?,
    val isInsurance: Int?,

    val engineTypeId: Int?,
    val transmissionTypeId: Int?,
    val volume: Int?,
    val mileage: Int?,
    val type: String?,
    val name: String?,
    val contact: String?,
    val isDelegate: Int?,
    val delegateName: String?,
    val delegatePhone: String?,
    val companyName: String?
)
