/*
 * Converts an agreement model into a request, posts it under that model's order id, and reduces
 * the API result to a Unit resource that carries only success or the error.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.SetOrderAgreementRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SetOrderAgreement

class SetOrderAgreementUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<SetOrderAgreement, SetOrderAgreementRequest>
) {

    suspend fun posOrderAgreement(agreement: SetOrderAgreement): Resource<Unit> {
        val request = mapper.map(agreement)

        // The success payload is dropped, and any other result variant becomes Loading.
        return when (
            val response = repository.setOrderAgreement(
                agreement.orderId,
                request
            )
        ) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> Resource.Success(Unit)
            else -> Resource.Loading
        }
    }
}
