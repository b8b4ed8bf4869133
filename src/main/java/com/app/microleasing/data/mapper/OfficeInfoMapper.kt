/*
 * Copies an office contact DTO into the UI model, turning each missing text into an empty string
 * and splitting the coordinate string into latitude and longitude.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ContactsResponse
import com.app.microleasing.ui.model.OfficesModel

class OfficeInfoMapper : Mapper<ContactsResponse.Office, OfficesModel.OfficeInfo> {

    override fun map(from: ContactsResponse.Office): OfficesModel.OfficeInfo {
        // Splits on a comma plus a space, so "55.7, 37.6" gives both parts, while "55.7,37.6" puts
        // the whole string in latitude and leaves longitude empty. get(0) cannot fail, since split
        // returns at least one element.
        val coords = from.coords?.split(", ")
        return OfficesModel.OfficeInfo(
            city = from.city.orEmpty(),
            address = from.address.orEmpty(),
            phone = from.phone.orEmpty(),
            email = from.email.orEmpty(),
            workTime = from.workTime.orEmpty(),
            latitude = coords?.get(0).orEmpty(),
            longitude = coords?.getOrNull(1).orEmpty(),
        )
    }
}
