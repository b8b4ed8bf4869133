/*
 * Sets an order's graphic agreement. fetch expects a Pair of the order id and a
 * QuestionnaireGraphicAgreementRequest, and passes the id as its decimal string, so 42L is sent as
 * "42".
 */
package app.api.impl

import api.QuestionnaireGraphicAgreementService
import app.api.MobileApi
import com.app.microleasing.data.dto.QuestionnaireGraphicAgreementRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class QuestionnaireGraphicAgreementHandler(private val api: MobileApi): QuestionnaireGraphicAgreementService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        // The cast checks only that the request is a Pair, and any other object throws
        // ClassCastException.
        val (id, graphic) = request as Pair<Long, QuestionnaireGraphicAgreementRequest>
        return api.setOrderGraphic(id = id.toString(), request = graphic)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
