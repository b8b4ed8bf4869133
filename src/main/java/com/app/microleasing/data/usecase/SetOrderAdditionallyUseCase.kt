/*
 * Sends additional order data for one order through OrderQuestionnaireApi and reports only success
 * or failure.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.SetOrderAdditionallyRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SetOrderAdditionally

class SetOrderAdditionallyUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<SetOrderAdditionally, SetOrderAdditionallyRequest>
) {

    suspend fun posOrderAdditionally(
        orderAdditionally: SetOrderAdditionally
    ): Resource<Unit> {
        // orderId goes as the separate first argument, while the mapper receives the whole model
        // to build the body; the response value is discarded as Unit.
        return when (
            val result = repository.setOrderAdditionally(
                orderAdditionally.orderId,
                mapper.map(orderAdditionally))
        ) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
