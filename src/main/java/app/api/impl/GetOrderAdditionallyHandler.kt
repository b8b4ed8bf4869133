package app.api.impl

import api.OrderAdditionalService
import app.api.MobileApi
import com.app.microleasing.data.dto.OrderAdditionallyResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads an order's additional data step; the request is the order id. Network only, so nothing is kept.
 */
class GetOrderAdditionallyHandler(private val api: MobileApi) : OrderAdditionalService {
    override suspend fun fetch(request: Any?): Result<OrderAdditionallyResponse> = api.getOrderAdditionally(request.toString())

    override suspend fun store(result: Result<OrderAdditionallyResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
