/*
 * Deletes an uploaded order file by name and reports only whether the request succeeded.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.model.Resource

class DeleteOrderFileUseCase (private val repository: OrderQuestionnaireApi){
    suspend fun deleteFile(fileName: String): Resource<Unit> {
        // Any success payload is dropped and replaced with Unit, while Loading and Fail are passed
        // on.
        return when (val data = repository.requestPasswordReset(fileName)) {
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(data.error)
            is Resource.Success -> {
                Resource.Success(Unit)

            }
        }
    }
}
