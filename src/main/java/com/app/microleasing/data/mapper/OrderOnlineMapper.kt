/*
 * Maps the online-order response to OrderOnlineModel, carrying over only its id.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.OrderOnlineResponse
import com.app.microleasing.ui.model.OrderOnlineModel

class OrderOnlineMapper : Mapper<OrderOnlineResponse, OrderOnlineModel> {

    override fun map(from: OrderOnlineResponse): OrderOnlineModel {
        return OrderOnlineModel(
            id = from.id
        )
    }
}
