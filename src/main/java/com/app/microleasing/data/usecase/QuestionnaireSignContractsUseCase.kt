/*
 * Loads the contract signing data for a questionnaire via getQuestionnaireSign and maps it into
 * QuestionnaireSignContracts for the UI.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.QuestionnaireSignResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.QuestionnaireSignContracts

class QuestionnaireSignContractsUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<QuestionnaireSignResponse, QuestionnaireSignContracts>
) {

    suspend fun get(questionnaireId: Long, refresh: Boolean): Resource<QuestionnaireSignContracts> {
        // The refresh flag is forwarded as is, and the mapper runs only on Success. Fail is
        // rebuilt with the same error, since its type parameter changes.
        return when (val result = repository.getQuestionnaireSign(questionnaireId, refresh)) {
            is Resource.Success -> Resource.Success(mapper.map(result.value))
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
