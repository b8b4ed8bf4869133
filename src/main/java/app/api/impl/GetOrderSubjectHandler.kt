package app.api.impl

import api.OrderSubjectService
import app.api.MobileApi
import com.app.microleasing.data.dto.OrderSubjectResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads an order's leasing subject step; the request is the order id. Network only, so nothing is kept.
 */
class GetOrderSubjectHandler(private val api: MobileApi) : OrderSubjectService {
    override suspend fun fetch(request: Any?): Result<OrderSubjectResponse> = api.getOrderSubject(request.toString())

    override suspend fun store(result: Result<OrderSubjectResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
