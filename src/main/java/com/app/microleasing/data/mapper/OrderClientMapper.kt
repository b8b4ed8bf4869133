/*
 * Maps the client-details response to OrderClientModel, converting fields through fieldsMapper and
 * copying the order's fill and state strings.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.OrderClientResponse
import com.app.microleasing.ui.model.OrderClientModel
import com.app.microleasing.ui.model.fields.FieldModel

class OrderClientMapper(
    private val fieldsMapper: Mapper<List<FieldDto<Map<String, String>>>, List<FieldModel<*>>>
) : Mapper<OrderClientResponse, OrderClientModel> {

    override fun map(from: OrderClientResponse): OrderClientModel {
        val orderFields = fieldsMapper.map(from.fields)

        // If the response has no order, or its fill or state is null, that value becomes an empty
        // string instead of null.
        return OrderClientModel(
            fields = orderFields,
            order = OrderClientModel.Order(
                fill = from.order?.fill.orEmpty(),
                state = from.order?.state.orEmpty()
            ),
        )
    }
}
