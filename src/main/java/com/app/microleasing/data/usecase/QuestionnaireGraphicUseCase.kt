/*
 * Loads a questionnaire's graphic through OrderQuestionnaireApi and maps the response into the UI
 * QuestionnaireGraphic model, with Loading and Fail forwarded as results of the mapped type.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireGraphic

class QuestionnaireGraphicUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<QuestionnaireGraphicResponse, QuestionnaireGraphic>
) {

    suspend fun get(questionnaireId: Long, refresh: Boolean): Resource<QuestionnaireGraphic> {
        // Only Success values reach the mapper. The refresh flag is handed to the API untouched.
        return when (val result = repository.getQuestionnaireGraphic(questionnaireId, refresh)) {
            is Resource.Success -> Resource.Success(mapper.map(result.value))
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
