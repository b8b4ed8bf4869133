/*
 * Loads the additional order questionnaire data for an order id from OrderQuestionnaireApi. It
 * turns the response into the UI OrderAdditionally model through the injected mapper.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.OrderAdditionallyResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderAdditionally
import app.network.OrderQuestionnaireApi

class GetOrderAdditionallyUseCase constructor(
  private val repository: OrderQuestionnaireApi,
  private val mapper: Mapper<OrderAdditionallyResponse, OrderAdditionally>
) {
  
  suspend fun getOrderAdditionally(id: Long): Resource<OrderAdditionally> {
    // The mapper runs only on Success. A Fail is rebuilt with the same error, and Loading is
    // returned as is.
    return when(val resource = repository.getOrderAdditionally(id)) {
      is Resource.Success -> Resource.Success(mapper.map(resource.value))
      is Resource.Fail -> Resource.Fail(resource.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
