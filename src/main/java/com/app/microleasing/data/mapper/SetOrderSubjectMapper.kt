/*
 * Copies the subject step of an order form into a SetOrderSubjectRequest, passing nineteen fields
 * by position without conversion, from the subject, mark and model ids and names through the
 * vehicle details to the delegate and company data; the order must follow the request's
 * constructor.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SetOrderSubjectRequest
import com.app.microleasing.ui.model.SetOrderSubject

class SetOrderSubjectMapper : Mapper<SetOrderSubject, SetOrderSubjectRequest> {
    override fun map(from: SetOrderSubject): SetOrderSubjectRequest {
        return SetOrderSubjectRequest(
                from.subjectId, from.markId, from.modelId, from.markName, from.modelName,
                from.year, from.isNew, from.isInsurance, from.engineTypeId,
                from.transmissionTypeId, from.volume, from.mileage, from.type,
                from.name, from.contact, from.isDelegate, from.delegateName,
                from.delegatePhone, from.companyName
        )
    }
}
