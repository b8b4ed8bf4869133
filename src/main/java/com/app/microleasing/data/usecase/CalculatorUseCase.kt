/*
 * Builds the calculator screen's item list. It fetches the calculator config, maps it to a
 * CalculatorModel and marks the client type whose position matches the requested type. It then
 * flattens the model into an ordered list of mixed row objects for a recycler. addItemsToRecycler
 * is only reached after the mapping and marking steps have run.
 */
package com.app.microleasing.data.usecase

import app.network.CalculatorApi
import com.app.microleasing.data.mapper.CalculatorModelMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel

class CalculatorUseCase(
    private val repository: CalculatorApi,
) {

    suspend fun getCalculator(reload: Boolean, type: String): Resource<List<Any>> {
        return when (val result = repository.getCalculator(reload)) {
            is Resource.Fail -> Resource.Fail(result.error)
            is Resource.Success -> {
                val calculator = CalculatorModelMapper().map(result.value)
                // Mark the client type matching the requested one as active
                calculator.clientType.forEach {
                    // pos is compared as text, so type must be its string form: pos 2 matches only
                    // "2". If nothing matches, the flags stay as mapped, and if several match, all
                    // become active.
                    if (it.pos.toString() == type) {
                        it.activeField = true
                    }
                }
                Resource.Success(addItemsToRecycler(calculator))
            }
            else -> return Resource.Loading
        }
    }

    /**
     * The list order is the display order, and each input block is followed by its own TextError
     * row. first() throws NoSuchElementException if clientType, conditionNew, currency or
     * typeSchedule is empty.
     */
    private fun addItemsToRecycler(data: CalculatorDataModel.CalculatorModel) =
        with(data) {
            mutableListOf<Any>().apply {
                add(CalculatorDataModel.Title(clientType.first().header, true))
                add(CalculatorDataModel.ClientTypeList(clientType))
                add(CalculatorDataModel.TextError())
                add(CalculatorDataModel.SubjectChoice(subjectChoice.header))
                add(CalculatorDataModel.TextError())
                add(CalculatorDataModel.Title(conditionNew.first().header, true))
                add(CalculatorDataModel.ConditionNewList(conditionNew))
                add(CalculatorDataModel.TextError())
                add(CalculatorDataModel.SubjectChoice(age.header))
                add(CalculatorDataModel.TextError())
                add(CalculatorDataModel.Title(currency.first().header, false))
                // The initial active state of the currency list is taken from the first currency
                // only.
                add(CalculatorDataModel.CurrencyList(currency, currency.first().isActive))
                add(CalculatorDataModel.TextError())
                // The range models are added directly rather than wrapped, so they sit in the list
                // beside the wrapper rows.
                add(rangeCost)
                add(CalculatorDataModel.TextError())
                add(rangeTerm)
                add(CalculatorDataModel.TextError())
                add(rangePrepaid)
                add(CalculatorDataModel.TextError())
                add(CalculatorDataModel.Title(typeSchedule.first().header, true))
                add(CalculatorDataModel.TypeScheduleList(typeSchedule))
                add(CalculatorDataModel.TextError())
            }
        }
}
