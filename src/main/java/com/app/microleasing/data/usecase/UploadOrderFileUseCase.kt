/*
 * Uploads an order file through the questionnaire API, keeps only the returned id, passes failures
 * through and reports any other state as Loading.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.UploadFileModel
import app.network.OrderQuestionnaireApi

class UploadOrderFileUseCase(private val repository: OrderQuestionnaireApi) {

    suspend fun uploadFile(orderId: Long, model: UploadFileModel?): Resource<Int> {
        return when (val result = repository.uploadFile(orderId, model)) {
            is Resource.Success -> Resource.Success(result.value.id ?: 0)
            is Resource.Fail -> Resource.Fail(result.error)
            else -> Resource.Loading
        }
    }

}
