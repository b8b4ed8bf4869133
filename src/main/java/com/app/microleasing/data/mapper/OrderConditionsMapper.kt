/*
 * Maps the conditions response to OrderConditions: fields go through fieldsMapper, order fill and
 * state are copied, and both limit lists are converted entry by entry.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.OrderConditionsResponse
import com.app.microleasing.ui.model.OrderClientModel
import com.app.microleasing.ui.model.OrderConditions
import com.app.microleasing.ui.model.fields.FieldModel

class OrderConditionsMapper(
    private val fieldsMapper: Mapper<List<FieldDto<*>>, List<FieldModel<*>>>
) : Mapper<OrderConditionsResponse, OrderConditions> {

    override fun map(from: OrderConditionsResponse): OrderConditions {
        val orderFields = fieldsMapper.map(from.fields)

        // Each prepaid or months limit becomes one Limit with the same from and to, in the same
        // order. An empty source list gives an empty list.
        return OrderConditions(
            fields = orderFields,
            order = OrderClientModel.Order(
                fill = from.order.fill,
                state = from.order.state
            ),
            limitPrepaid = from.limitPrePaid.map { limit ->
                OrderConditions.Limit(
                    from = limit.from,
                    to = limit.to
                )
            },
            limitMonths = from.limitMonths.map { limit ->
                OrderConditions.Limit(
                    from = limit.from,
                    to = limit.to
                )
            },
        )
    }
}
