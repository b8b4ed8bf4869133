/*
 * Fetches the conditions of one order by id and maps a successful response to OrderConditions
 * through the injected mapper. Fail keeps its error, and any other Resource state becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.OrderConditionsResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderConditions

class OrderConditionsUseCase(
    private val repository: OrderQuestionnaireApi,
    private val orderConditionsResponseMapper: Mapper<OrderConditionsResponse, OrderConditions>,
) {
    /**
     * The mapper runs only on Success, so it never sees a failed response.
     */
    suspend fun getOrderConditions(orderId: Long): Resource<OrderConditions> {
        return when (val response = repository.getOrderConditions(orderId)) {
            is Resource.Success -> Resource.Success(orderConditionsResponseMapper.map(response.value))
            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }
}
