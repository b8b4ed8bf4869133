/*
 * Loads agreement content from the agreement API and converts a successful response into the UI
 * model through the injected mapper, so the caller never sees the raw response type.
 */
package com.app.microleasing.data.usecase

import app.network.AgreementApi
import com.app.microleasing.data.dto.AgreementContentResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.agreement.AgreementContentModel

class AgreementContentUseCase(
    private val repository: AgreementApi,
    private val mapper: Mapper<AgreementContentResponse, AgreementContentModel>,
) {

    suspend fun getAgreementContent(reload: Boolean): Resource<AgreementContentModel> {
        // The mapper runs only on Success; a Fail keeps its error, and any result that is neither
        // Success nor Fail is reported as Loading without mapping.
        return when (val result = repository.getAgreementContent(reload)) {
            is Resource.Fail -> Resource.Fail(result.error)
            is Resource.Success -> Resource.Success(mapper.map(result.value))
            else -> return Resource.Loading
        }
    }
}
