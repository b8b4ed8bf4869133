/*
 * Maps the agreement response to OrderAgreement by handing its field list unchanged to the
 * injected fieldsMapper.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.OrderAgreementResponse
import com.app.microleasing.ui.model.OrderAgreement
import com.app.microleasing.ui.model.fields.FieldModel

class OrderAgreementMapper(
    private val fieldsMapper: Mapper<List<FieldDto<Map<String, String>>>, List<FieldModel<*>>>
) : Mapper<OrderAgreementResponse, OrderAgreement> {

    override fun map(from: OrderAgreementResponse): OrderAgreement {
        // The field DTOs here carry string-to-string maps as elements.
        val orderFields = fieldsMapper.map(from.fields)

        return OrderAgreement(orderFields)
    }
}
