package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SetOrderClientModel
import com.app.microleasing.ui.model.fields.FieldModel
import com.bumptech.glide.G
import com.bumptech.glide.e
import com.bumptech.glide.g
import com.bumptech.glide.h
import com.bumptech.glide.i
import com.bumptech.glide.j
import com.bumptech.glide.s
import com.bumptech.glide.t

/**
 * Sets loading before the request; this function never clears it, leaving that to the success and
 * error handlers.
 */
suspend fun DocumentOnlineViewModel.postClientInfo(fields: List<FieldModel<*>>) {
    setLoading(true)

    // Phones come from every field whose id contains "contact_phones", in list order, so several
    // phone fields are all sent; none gives an empty list.
    val result = setOrderClientUseCase.postOrderClient(
        SetOrderClientModel(
            orderId = orderId,
            contactPhones = fields.filter { it.id.contains("contact_phones") }.map { field -> field.e()?.value.h() },
            isDifferAddresses = fields.G("is_differ_addresses")?.i()?.s()?.id.g(),
            factLocality = fields.G("fact_locality", isVisible = true)?.e()?.value,
            factStreet = fields.G("fact_street", isVisible = true)?.e()?.value,
            factHouse = fields.G("fact_house", isVisible = true)?.e()?.value,
            factFlat = fields.G("fact_flat", isVisible = true)?.e()?.value,
            criminal = fields.G("criminal")?.j().t()?.id?.g(),
            isGovDept = fields.G("is_gov_dept")?.i().s()?.id.g(),
            publicServant = fields.G("public_servant")?.i().s()?.id?.g(),
            isCorrect = fields.G("is_correct")?.i()?.s()?.id.g(),
            correct = fields.G("correct", isVisible = true).e()?.value,
            isLawsuit = fields.G("is_lawsuit")?.i()?.s()?.id.g(),
            isOverdueDept = fields.G("is_overdue_dept")?.i()?.s()?.id.g(),
        )
    )

    // The result goes to the paired success and error handlers.
    result.fold(this::postClientInfoSuccess, this::postClientInfoError)
}
