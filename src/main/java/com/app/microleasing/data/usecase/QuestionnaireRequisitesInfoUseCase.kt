/*
 * Fetches the requisites information for one questionnaire from OrderQuestionnaireApi and maps it
 * to the UI QuestionnaireRequisitesInfo model.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo

class QuestionnaireRequisitesInfoUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<QuestionnaireRequisitesInfoResponse, QuestionnaireRequisitesInfo>
) {

    /**
     * Unlike the other questionnaire loaders here, this one takes no refresh flag, so the API is
     * called with the id alone. Success is mapped, while Loading and Fail are passed on with their
     * error.
     */
    suspend fun getRequisitesInfo(questionnaireId: Long): Resource<QuestionnaireRequisitesInfo> {
        return when (val result = repository.getQuestionnaireRequisites(questionnaireId)) {
            is Resource.Success -> Resource.Success(mapper.map(result.value))
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
