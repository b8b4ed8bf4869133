/*
 * Saves the subject of an order. fetch takes a Pair of a Long order id and a
 * SetOrderSubjectRequest and sends the id as a decimal string, so 10L is sent as "10". The API's
 * Result is returned without being stored.
 */
package app.api.impl

import api.SetOrderSubjectService
import app.api.MobileApi
import com.app.microleasing.data.dto.SetOrderSubjectRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SetOrderSubjectHandler(private val api: MobileApi): SetOrderSubjectService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        val (id, model) = request as Pair<Long, SetOrderSubjectRequest>
        return api.setOrderSubject(id = id.toString(), request = model)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
