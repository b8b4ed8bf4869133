/*
 * Requests a term calculation for calculator input and maps the response to the UI term model. On
 * success, it records the cost, term and prepaid limits in the injected validator before returning
 * the model.
 */
package com.app.microleasing.data.usecase

import app.network.TermCalculatorApi
import com.app.microleasing.data.mapper.RequestMapper
import com.app.microleasing.data.mapper.TermModelMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel
import app.validation.FieldValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TermUseCase(private val repository: TermCalculatorApi) : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a FieldValidator binding must exist by the time a
     * success is handled.
     */
    private val analytics: FieldValidator by inject()

    suspend fun getTerm(request: CalculatorDataModel.DataRequest): Resource<CalculatorDataModel.Term> {
        val requestMapper = RequestMapper()
        val modelMapper = TermModelMapper()

        return when (val response = repository.calculateTerm(requestMapper.map(request))) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> {
                val term = modelMapper.map(response.value)

                // Ranges are recorded only on success, from the mapped model's min and max, and a
                // failure never calls putRange.
                analytics.putRange("cost", term.cost.min, term.cost.max)
                analytics.putRange("term", term.term.min, term.term.max)
                analytics.putRange("prepaid", term.prepaid.min, term.prepaid.max)

                Resource.Success(term)
            }
            else -> Resource.Loading
        }
    }
}
