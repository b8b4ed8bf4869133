/*
 * Loads one questionnaire's details from OrderQuestionnaireApi and maps the response to the UI
 * QuestionnaireDetails model, rebuilding Loading and Fail as results of the new type.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireDetailsResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireDetails

class QuestionnaireDetailsUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<QuestionnaireDetailsResponse, QuestionnaireDetails>
) {

    suspend fun get(questionnaireId: Long, refresh: Boolean): Resource<QuestionnaireDetails> {
        // The refresh flag goes straight to the API call. The mapper runs only on Success, and
        // Fail carries its error into a Fail of the mapped type.
        return when (val result = repository.getQuestionnaireDetails(questionnaireId, refresh)) {
            is Resource.Success -> Resource.Success(mapper.map(result.value))
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
