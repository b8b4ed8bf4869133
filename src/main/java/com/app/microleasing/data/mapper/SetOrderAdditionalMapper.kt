package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SetOrderAdditionallyRequest
import com.app.microleasing.ui.model.SetOrderAdditionally
import com.bumptech.glide.FieldHelpers

class SetOrderAdditionalMapper : Mapper<SetOrderAdditionally, SetOrderAdditionallyRequest> {
    override fun map(from: SetOrderAdditionally): SetOrderAdditionallyRequest {
        // Flat UI fields are grouped into three EstatePlace blocks (resident, commercial, land)
        // and one EstateCar block, each with its own active flag. Only isChildren goes through
        // FieldHelpers.toIntValue; the rest pass directly.
        return SetOrderAdditionallyRequest(
                from.maritalStatusId, from.name, from.phone, FieldHelpers.toIntValue(from.isChildren),
                from.countChildren, from.profit, from.place, from.post,
                from.experience, from.locationId, from.locationAddress,
                SetOrderAdditionallyRequest.EstatePlace(from.residentRealEstateIsActive, from.residentRealEstateAddress, from.residentRealEstateArea),
                SetOrderAdditionallyRequest.EstatePlace(from.commercialRealEstateIsActive, from.commercialRealEstateAddress, from.commercialRealEstateArea),
                SetOrderAdditionallyRequest.EstatePlace(from.landPlotIsActive, from.landPlotAddress, from.landPlotArea),
                SetOrderAdditionallyRequest.EstateCar(from.carIsActive, from.carMark, from.carModel, from.carYear),
        )
    }
}
