package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SetOrderConditionsRequest
import com.app.microleasing.ui.model.SetOrderConditions
import com.bumptech.glide.FieldHelpers

class SetOrderConditionsMapper : Mapper<SetOrderConditions, SetOrderConditionsRequest> {
    override fun map(from: SetOrderConditions): SetOrderConditionsRequest {
        // Only isNds goes through FieldHelpers.toIntValue; every other field, including amount and currency, passes
        // unchanged.
        return SetOrderConditionsRequest(
                from.serviceRegionId, from.amount, from.currency,
                FieldHelpers.toIntValue(from.isNds), from.contractCurrency, from.term, from.prePayment
        )
    }
}
