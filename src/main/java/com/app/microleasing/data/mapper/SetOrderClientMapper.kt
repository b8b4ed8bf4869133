/*
 * Turns the client step of an order form into a SetOrderClientRequest by copying thirteen fields
 * by position, with no conversion; the argument order must follow the request's constructor,
 * because two swapped fields of the same type would still compile.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SetOrderClientRequest
import com.app.microleasing.ui.model.SetOrderClientModel

class SetOrderClientMapper : Mapper<SetOrderClientModel, SetOrderClientRequest> {
    override fun map(from: SetOrderClientModel): SetOrderClientRequest {
        return SetOrderClientRequest(
                from.contacts, from.isDifferAddresses,
                from.factLocality, from.factStreet, from.factHouse, from.factFlat,
                from.criminal, from.isGovDept,
                from.publicServant, from.isCorrect, from.correct,
                from.isLawsuit, from.isOverdueDept
        )
    }
}
