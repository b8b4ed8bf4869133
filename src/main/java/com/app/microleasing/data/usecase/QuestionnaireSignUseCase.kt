/*
 * Submits a questionnaire signature: the UI QuestionnaireSign is first mapped into a request, then
 * sent, and the API result is reduced to Resource<Unit>.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireSignRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireSign

class QuestionnaireSignUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<QuestionnaireSign, QuestionnaireSignRequest>
) {

    suspend fun sign(questionnaireId: Long, sign: QuestionnaireSign): Resource<Unit> {
        // The mapper runs in the opposite direction to the other use cases, and it runs before the
        // network call, so an exception from it stops the request from being sent.
        val request = mapper.map(sign)
        // No payload comes back on success; only the outcome and any Fail error reach the caller.
        return when (val result = repository.signQuestionnaire(questionnaireId, request)) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
