package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SetOrderAgreement
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldModel
import com.bumptech.glide.g_2

suspend fun DocumentOnlineViewModel.postAgreement(
    fields: List<FieldModel<*>>,
    signature: String?
) {
    setLoading(true)
    val policyFields = arrayListOf<FieldCheckBox>()
    // Checkboxes keep their order in fields, and the two positions below depend on that order.
    fields.forEach { if (it is FieldCheckBox) policyFields.add(it) }
    // Consent to processing comes from the first checkbox and consent to entry from the second.
    // With fewer than two checkboxes, getOrNull passes null instead of throwing.
    val process = g_2.g(policyFields.getOrNull(0)?.value2)
    val entry = g_2.g(policyFields.getOrNull(1)?.value2)
    val agreementOrder = SetOrderAgreement(
        orderId = orderId,
        processPersonalDataId = process,
        entryPersonalDataId = entry,
        signature = signature
    )
    setOrderAgreementUseCase
        .posOrderAgreement(agreementOrder)
        .fold({
            // The order is confirmed before loading is cleared.
            confirmOrder()
            setLoading(false)
        }, {
            handleError(it)
            setLoading(false)
        })
}
