package app.api.impl

import api.OrderConditionsService
import app.api.MobileApi
import com.app.microleasing.data.dto.OrderConditionsResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads an order's conditions step; the request is the order id. Network only, so nothing is kept.
 */
class GetOrderConditionsHandler(private val api: MobileApi) : OrderConditionsService {
    override suspend fun fetch(request: Any?): Result<OrderConditionsResponse> = api.getOrderConditions(request.toString())

    override suspend fun store(result: Result<OrderConditionsResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
