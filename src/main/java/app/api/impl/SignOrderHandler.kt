/*
 * Signs an order by unpacking a Pair request and sending its signing request to MobileApi under
 * the order id.
 */
package app.api.impl

import api.SignOrderService
import app.api.MobileApi
import com.app.microleasing.data.dto.QuestionnaireSignRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SignOrderHandler(private val api: MobileApi) : SignOrderService {
    /**
     * A request that is not a Pair, or is null, makes the cast throw before any network call is
     * made.
     */
    override suspend fun fetch(request: Any?): Result<Unit> {
        // Expects a Pair of order id and signing request.
        val (id, model) = request as Pair<Long, QuestionnaireSignRequest>
        // The id goes out as text: 42L becomes "42".
        return api.signOrder(id = id.toString(), request = model)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    /**
     * Nothing is kept, so this is false while store and clear do nothing.
     */
    override fun isEmpty() = false
}
