/*
 * Posts lease conditions for an order by mapping the UI model to a request and calling the
 * questionnaire API with the model's order id, then returns a Unit resource.
 */
package com.app.microleasing.data.usecase

import app.network.OrderQuestionnaireApi
import com.app.microleasing.data.dto.SetOrderConditionsRequest
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SetOrderConditions

class SetOrderConditionsUseCase(
    private val repository: OrderQuestionnaireApi,
    private val mapper: Mapper<SetOrderConditions, SetOrderConditionsRequest>
) {

    suspend fun postOrderConditions(conditions: SetOrderConditions): Resource<Unit> {
        val request = mapper.map(conditions)
        // A failure keeps only its error, and nothing of a successful reply is kept; other
        // variants map to Loading.
        return when (
            val response = repository.setOrderConditions(
                conditions.orderId,
                request
            )
        ) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> Resource.Success(Unit)
            else -> Resource.Loading
        }
    }

}
