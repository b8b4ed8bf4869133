/*
 * Fetches consents from the network API and maps a successful response into a list of consent
 * items. A failure keeps its error, and any other result is returned as Loading.
 */
package com.app.microleasing.data.usecase

import app.network.ConsentsApi
import consent.ConsentItem
import com.app.microleasing.data.dto.ConsentsResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource

class ConsentsUseCase(
    private val repository: ConsentsApi,
    private val mapper: Mapper<ConsentsResponse, List<ConsentItem>>
) {

    suspend fun getConsentFieldList(forceUpdate: Boolean): Resource<List<ConsentItem>> {
        return when (val response = repository.getConsents(forceUpdate)) {
            is Resource.Success -> {
                Resource.Success(mapper.map(response.value))
            }
            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }
}
