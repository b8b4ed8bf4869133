package remote

import api.OrderConfirmationService
import app.api.MobileApi
import com.app.microleasing.data.dto.OrderConfirmationResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads an order's final confirmation text; the request is the order id. Network only, so nothing is kept.
 */
class OrderConfirmationHandler(private val api: MobileApi) : OrderConfirmationService {
    override suspend fun fetch(request: Any?): Result<OrderConfirmationResponse> = api.getConfirmation(request.toString())

    override suspend fun store(result: Result<OrderConfirmationResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
