/*
 * Loads the subject of an order questionnaire by id and maps the OrderSubjectResponse into the UI
 * OrderSubject model through the injected mapper.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.OrderSubjectResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderSubject
import app.network.OrderQuestionnaireApi

class GetOrderSubjectUseCase constructor(
  private val repository: OrderQuestionnaireApi,
  private val mapper: Mapper<OrderSubjectResponse, OrderSubject>
) {
  
  suspend fun getOrderSubject(id: Long): Resource<OrderSubject> {
    // A failure keeps its original error, and Loading is forwarded unchanged.
    return when (val resource = repository.getOrderSubject(id)) {
      is Resource.Success -> Resource.Success(mapper.map(resource.value))
      is Resource.Fail -> Resource.Fail(resource.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
