/*
 * Maps a subject model to its request and posts it for the model's order id, turning the API
 * result into a Unit resource.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.SetOrderSubjectRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SetOrderSubject

class SetOrderSubjectUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<SetOrderSubject, SetOrderSubjectRequest>
) {

    suspend fun postOrderSubject(subject: SetOrderSubject): Resource<Unit> {
        val request = mapper.map(subject)
        // Fail keeps its error, Success loses its value, and any other result is returned as
        // Loading.
        return when (
            val response = repository.setOrderSubject(
                subject.orderId,
                request
            )
        ) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> Resource.Success(Unit)
            else -> Resource.Loading
        }
    }
}
