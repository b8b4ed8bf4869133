/*
 * Sends a calculator data request to the computation API and maps the result to a Computation
 * model.
 */
package com.app.microleasing.data.usecase

import app.network.ComputationApi
import com.app.microleasing.data.mapper.ComputationModelMapper
import com.app.microleasing.data.mapper.RequestMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel

class ComputationUseCase(
    private val repository: ComputationApi,
) {

    suspend fun getComputation(request: CalculatorDataModel.DataRequest): Resource<CalculatorDataModel.Computation> {
        // The request is converted by a new RequestMapper before the call. Only a Success is
        // passed through ComputationModelMapper, a Fail keeps its error, and anything else is
        // returned as Loading.
        return when (val result = repository.computeCalculation(RequestMapper().map(request))) {
            is Resource.Fail -> Resource.Fail(result.error)
            is Resource.Success -> Resource.Success(ComputationModelMapper().map(result.value))
            else -> return Resource.Loading
        }
    }
}
