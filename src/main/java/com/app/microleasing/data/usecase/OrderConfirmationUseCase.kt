/*
 * Asks the API to confirm an order and returns only the text field of the reply. Fail keeps its
 * error, and any other Resource state becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.model.Resource

class OrderConfirmationUseCase(
    private val repository: OrderQuestionnaireApi,
) {
    suspend fun confirm(orderId: Long): Resource<String> {
        return when (val response = repository.getOrderConfirmation(orderId)) {
            is Resource.Success -> Resource.Success(response.value.text)
            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }
}
