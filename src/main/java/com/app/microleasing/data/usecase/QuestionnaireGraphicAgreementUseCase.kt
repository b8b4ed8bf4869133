/*
 * Sends a questionnaire's graphic agreement answer to OrderQuestionnaireApi, building the request
 * from the optional comment and reducing the API result to Resource<Unit>.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireGraphicAgreementRequest
import com.app.microleasing.model.Resource

class QuestionnaireGraphicAgreementUseCase(
    private val repository: OrderQuestionnaireApi
) {

    /**
     * An empty string counts like null, so both give answer 1. Any non-empty comment, even
     * whitespace, gives 0, and the comment is sent exactly as given.
     */
    suspend fun agree(questionnaireId: Long, comment: String?): Resource<Unit> {
        // Approved (1) only when no comment is given
        val request = QuestionnaireGraphicAgreementRequest(
            answer = if (comment.isNullOrEmpty()) 1 else 0,
            comment = comment
        )

        // The success payload is dropped, so callers only learn whether the call succeeded or why
        // it failed.
        return when (val result = repository.setGraphicAgreement(questionnaireId, request)) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
