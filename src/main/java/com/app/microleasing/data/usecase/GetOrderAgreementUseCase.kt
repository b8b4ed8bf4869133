/*
 * Loads the order agreement for an id and maps the OrderAgreementResponse into the UI
 * OrderAgreement model. Fail and Loading states are kept as they are.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.OrderAgreementResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OrderAgreement
import app.network.OrderQuestionnaireApi

class GetOrderAgreementUseCase constructor(
  private val repository: OrderQuestionnaireApi,
  private val mapper: Mapper<OrderAgreementResponse, OrderAgreement>
) {
  
  suspend fun getAgreement(id: Long): Resource<OrderAgreement> {
    // Fail is rebuilt rather than returned because its type parameter has to change to
    // OrderAgreement.
    return when (val resource = repository.getOrderAgreement(id)) {
      is Resource.Success -> Resource.Success(mapper.map(resource.value))
      is Resource.Fail -> Resource.Fail(resource.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
