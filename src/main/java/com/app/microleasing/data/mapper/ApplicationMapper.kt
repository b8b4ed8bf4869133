/*
 * Builds the ApplicationRequest from the application form model, turning a null name, phone or
 * currency into an empty string.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ApplicationRequest
import com.app.microleasing.ui.model.DataModel

class ApplicationMapper : Mapper<DataModel.ApplicationFormModel, ApplicationRequest> {
    /**
     * Price and isPersonalDataAgree are copied as they are, with no defaults.
     */
    override fun map(from: DataModel.ApplicationFormModel): ApplicationRequest = ApplicationRequest(
        name = from.name ?: "",
        phone = from.phone ?: "",
        price = from.price,
        currency = from.currency ?: "",
        isPersonalDataAgree = from.isPersonalDataAgree,
    )
}
