/*
 * Saves an order's conditions. fetch casts its request to a Pair of a Long id and a
 * SetOrderConditionsRequest and calls setOrderConditions with the id converted by toString. It
 * returns that Result, and isEmpty always reports false.
 */
package app.api.impl

import api.SetOrderConditionsService
import app.api.MobileApi
import com.app.microleasing.data.dto.SetOrderConditionsRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SetOrderConditionsHandler(
    private val api: MobileApi,
) : SetOrderConditionsService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        val (id, model) = request as Pair<Long, SetOrderConditionsRequest>
        return api.setOrderConditions(id = id.toString(), request = model)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
