/*
 * Requests an online order for the given flag and maps a successful reply to OrderOnlineModel
 * through the injected mapper. Fail keeps its error, and any other state becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.OnlineOrderApi
import com.app.microleasing.data.dto.OrderOnlineResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderOnlineModel

class OrderOnlineUseCase(
    private val repository: OnlineOrderApi,
    private val mapper: Mapper<OrderOnlineResponse, OrderOnlineModel>,
) {
    /**
     * Returns the whole mapped model, not just an id, and the mapper runs only on Success.
     */
    suspend fun getOrderOnlineId(isOnline: Boolean): Resource<OrderOnlineModel> {
        return when (val response = repository.getOnlineOrder(isOnline)) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> Resource.Success(mapper.map(response.value))
            else -> Resource.Loading
        }
    }
}
