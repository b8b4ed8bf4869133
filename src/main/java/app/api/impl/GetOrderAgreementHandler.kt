package app.api.impl

import api.OrderAgreementService
import app.api.MobileApi
import com.app.microleasing.data.dto.OrderAgreementResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads an order's agreements step; the request is the order id. Network only, so nothing is kept.
 */
class GetOrderAgreementHandler(private val api: MobileApi) : OrderAgreementService {
    override suspend fun fetch(request: Any?): Result<OrderAgreementResponse> = api.getOrderAgreement(request.toString())

    override suspend fun store(result: Result<OrderAgreementResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
