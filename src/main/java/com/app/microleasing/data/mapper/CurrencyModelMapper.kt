/*
 * Maps one CurrencyResponse to CalculatorDataModel.Currency with a fixed header text and isActive
 * true, unlike the calculator mapper's currencies, which start inactive.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.CurrencyResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class CurrencyModelMapper : Mapper<CurrencyResponse, CalculatorDataModel.Currency> {
    override fun map(from: CurrencyResponse) = CalculatorDataModel.Currency(
        pos = from.pos,
        title = from.title ?: "",
        value = from.value ?: "",
        header = "Валюта",
        isActive = true
    )
}
