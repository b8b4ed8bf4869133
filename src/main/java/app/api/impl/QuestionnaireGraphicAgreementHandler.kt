package app.api.impl

import api.UnitServiceOne
import app.api.MobileApi
import com.app.microleasing.data.dto.QuestionnaireGraphicAgreementRequest
import com.app.microleasing.utils.retrofitadapter.Result
import com.bumptech.glide.g_2
import kotlin.Pair

class QuestionnaireGraphicAgreementHandler(private val api: MobileApi): UnitServiceOne {
    override suspend fun fetch(request: Any?): Result<Unit> {
        // Expects a Pair of id and graphic request; only Pair itself is checked at runtime.
        val (id, graphic) = request as Pair<Long, QuestionnaireGraphicAgreementRequest>
        return api.setOrderGraphic(id = g_2.l(id), request = graphic)
    }

    /**
     * Response is Unit, so nothing is kept.
     */
    override suspend fun save(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
