/*
 * Loads the client section of an order questionnaire and maps the response into OrderClientModel.
 * The refresh flag goes straight to OrderQuestionnaireApi.getOrderClient, which decides how it is
 * used.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.OrderClientResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderClientModel
import app.network.OrderQuestionnaireApi

class GetOrderClientUseCase constructor(
  private val repository: OrderQuestionnaireApi,
  private val orderClientResponseMapper: Mapper<OrderClientResponse, OrderClientModel>
) {
  
  suspend fun getOrderClient(refresh: Boolean, id: Long): Resource<OrderClientModel> {
    // Only a Success result goes through the mapper. Errors and Loading are forwarded under the
    // new result type.
    return when (val resource = repository.getOrderClient(refresh, id)) {
      is Resource.Success -> Resource.Success(orderClientResponseMapper.map(resource.value))
      is Resource.Fail -> Resource.Fail(resource.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
