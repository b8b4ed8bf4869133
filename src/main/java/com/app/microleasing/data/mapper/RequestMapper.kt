/*
 * Builds the outbound calculator request from the UI request model. A null subject, age or
 * currency becomes an empty string, and every other value is copied unchanged.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.ui.model.CalculatorDataModel

class RequestMapper: Mapper<CalculatorDataModel.DataRequest, CalculatorRequest> {
    override fun map(from: CalculatorDataModel.DataRequest): CalculatorRequest {
        return CalculatorRequest(
            clientType = from.clientType,
            subject = from.subject ?: "",
            conditionNew = from.conditionNew,
            age = from.age ?: "",
            currency = from.currency ?: "",
            cost = from.cost,
            term = from.term,
            prepaid = from.prepaid,
            typeSchedule = from.typeSchedule
        )
    }
}
