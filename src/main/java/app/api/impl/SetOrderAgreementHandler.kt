/*
 * Saves the agreement part of an order. fetch destructures a Pair of a Long order id and a
 * SetOrderAgreementRequest, then forwards both to setOrderAgreement and returns its Result. A
 * non-Pair request fails the cast with ClassCastException, and store and clear keep nothing.
 */
package app.api.impl

import api.SetOrderAgreementService
import app.api.MobileApi
import com.app.microleasing.data.dto.SetOrderAgreementRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SetOrderAgreementHandler(private val api: MobileApi): SetOrderAgreementService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        val (id, model) = request as Pair<Long, SetOrderAgreementRequest>
        // The id is passed through toString.
        return api.setOrderAgreement(id = id.toString(), request = model)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
