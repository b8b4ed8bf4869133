/*
 * Sends client data for an order: the injected mapper builds the request, the questionnaire API
 * posts it under the model's order id, and the reply is reduced to success, the passed-on error,
 * or Loading.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.SetOrderClientRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SetOrderClientModel

class SetOrderClientUseCase(
    private val repository: OrderQuestionnaireApi,
    private val orderClientRequestMapper: Mapper<SetOrderClientModel, SetOrderClientRequest>
) {

    suspend fun postOrderClient(orderClient: SetOrderClientModel): Resource<Unit> {
        val request: SetOrderClientRequest = orderClientRequestMapper.map(orderClient)
        // The order id comes from the UI model itself, not from the mapped request.
        return when (val orderClientResponse = repository.setOrderClient(
            orderClient.orderId,
            request
        )) {
            is Resource.Fail -> {
                Resource.Fail(orderClientResponse.error)
            }
            is Resource.Success -> Resource.Success(Unit)
            else -> Resource.Loading
        }
    }
}
