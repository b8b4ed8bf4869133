package remote

import api.OrderSmsService
import app.api.MobileApi
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Asks the server to send the SMS code that signs an order; the request is the order id. Network only, so nothing is kept.
 */
class OrderSmsHandler(private val api: MobileApi) : OrderSmsService {
    override suspend fun fetch(request: Any?): Result<Unit> = api.requestOrderSms(request.toString())

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
