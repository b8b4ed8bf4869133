/*
 * Loads the currency list for the calculator. The UI request is converted with RequestMapper and
 * sent to getCurrencies, and each returned entry is mapped with CurrencyModelMapper.
 */
package com.app.microleasing.data.usecase

import app.network.CurrencyApi
import com.app.microleasing.data.mapper.CurrencyModelMapper
import com.app.microleasing.data.mapper.RequestMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel

class CurrencyUseCase(val repository: CurrencyApi) {

    suspend fun getCurrency(params: CalculatorDataModel.DataRequest): Resource<List<CalculatorDataModel.Currency>?> {
        return when (val data = repository.getCurrencies(RequestMapper().map(params))) {
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(data.error)
            is Resource.Success -> {
                // A null data list stays null inside Success instead of becoming an empty list,
                // which the nullable return type allows.
                val currency = data.value.data?.map {
                    CurrencyModelMapper().map(it)
                }
                Resource.Success(currency)
            }
        }
    }
}
