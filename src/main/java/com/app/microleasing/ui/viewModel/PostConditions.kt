package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SetOrderConditions
import com.app.microleasing.ui.model.fields.FieldModel
import com.bumptech.glide.G
import com.bumptech.glide.d
import com.bumptech.glide.e
import com.bumptech.glide.g
import com.bumptech.glide.i
import com.bumptech.glide.j
import com.bumptech.glide.l
import com.bumptech.glide.s
import com.bumptech.glide.t
import com.bumptech.glide.u

suspend fun DocumentOnlineViewModel.postConditions(fields: List<FieldModel<*>>) {
    setLoading(true)

    // Amount and its currency both read the "amount" field; isNds is true only when the selected
    // id equals "1", so a missing selection sends false.
    val result = setOrderConditionsUseCase.postOrderConditions(
        SetOrderConditions(
            orderId = orderId,
            serviceRegionId = fields.G("service_region_id").j().t()?.id.g(),
            amount = fields.G("amount").e()?.value?.d(),
            amountCurrency = fields.G("amount").e()?.selections?.u()?.value.l(),
            isNds = fields.G("is_nds").i().s()?.id == "1",
            contractCurrency = fields.G("contract_currency").j().t()?.value.l(),
            term = fields.G("term").e()?.value?.g(),
            prePayment = fields.G("prepayment").e()?.value?.g()
        )
    )

    // Only the error branch clears loading; success moves to step 2.
    result.fold(
        {
            saveStep(2, true)
        },
        {
            handleError(it)
            setLoading(false)
        }
    )
}
