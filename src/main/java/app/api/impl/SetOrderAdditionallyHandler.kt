/*
 * Saves additional order details. fetch takes a Pair of the order id and a
 * SetOrderAdditionallyRequest and calls setOrderAdditionally with the id as text, so 15L becomes
 * "15". No result is stored here.
 */
package app.api.impl

import api.SetOrderAdditionallyService
import app.api.MobileApi
import com.app.microleasing.data.dto.SetOrderAdditionallyRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SetOrderAdditionallyHandler(private val api: MobileApi) : SetOrderAdditionallyService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        val (id, model) = request as Pair<Long, SetOrderAdditionallyRequest>
        return api.setOrderAdditionally(id = id.toString(), request = model)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
