/*
 * Calls resetQuestionnaire on OrderQuestionnaireApi for an order id and reports only the outcome
 * of the call.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.model.Resource
import app.network.OrderQuestionnaireApi

class GetOrderSmsUseCase constructor(
  private val repository: OrderQuestionnaireApi
) {
  
  suspend fun getSms(id: Long): Resource<Unit> {
    return when (val resource = repository.resetQuestionnaire(id)) {
      is Resource.Success -> Resource.Success(Unit)
      is Resource.Fail -> Resource.Fail(resource.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
