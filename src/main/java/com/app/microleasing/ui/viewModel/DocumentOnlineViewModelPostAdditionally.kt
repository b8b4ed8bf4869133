package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SetOrderAdditionally
import com.app.microleasing.ui.model.fields.FieldModel
import com.bumptech.glide.g_2

suspend fun DocumentOnlineViewModel.postAdditionally(fields: List<FieldModel<*>>) {
    // Loading is switched on before any field is read, and each branch of the fold below switches
    // it off again.
    setLoading(true)
    val orderId = this.orderId
    val maritalStatus = g_2.j(g_2.G(fields, "martial_status_id"))
    val maritalStatusId = g_2.g(g_2.t(maritalStatus)?.id)
    val name = g_2.e(g_2.G(fields, "name", throwError = true))
    val nameValue = name?.value
    val phone = g_2.e(g_2.G(fields, "phone", throwError = true))
    val phoneValue = g_2.h(phone?.value)
    val children = g_2.i(g_2.G(fields, "is_children"))
    val childrenId = g_2.g(g_2.s(children)?.id)
    val childrenCount = g_2.e(g_2.G(fields, "children_count", throwError = true))
    val childrenCountValue = childrenCount?.value?.let { g_2.g(it) }
    val profit = g_2.e(g_2.G(fields, "profit"))
    val profitValue = profit?.value?.let { g_2.g(it) }
    val place = g_2.e(g_2.G(fields, "place"))
    val placeValue = place?.value
    val post = g_2.e(g_2.G(fields, "post"))
    val postValue = post?.value
    val experience = g_2.e(g_2.G(fields, "experience"))
    // Experience is parsed as a whole number, so empty or non-numeric text sends null instead of
    // failing.
    val experienceValue = experience?.value?.toIntOrNull()
    val locationName = g_2.j(g_2.G(fields, "location_id"))
    val locationId = g_2.g(g_2.t(locationName)?.id)
    val locationAddress = g_2.e(g_2.G(fields, "location_address", throwError = true))
    val locationAddressValue = locationAddress?.value
    // Each asset group (resident real estate, commercial real estate, land plot, car) is read the
    // same way: its is_active checkbox first, then that group's own fields, keyed as
    // "group[field]".
    val isActiveResidentRealEstate = g_2.c(g_2.G(fields, "resident_real_estate[is_active]"))
    val isActiveResidentRealEstateValue = g_2.g(isActiveResidentRealEstate?.getCheckedValue())
    val addressResidentRealEstate = g_2.e(g_2.G(fields, "resident_real_estate[address]", throwError = true))
    val addressResidentRealEstateValue = addressResidentRealEstate?.value
    val areaResidentRealEstate = g_2.e(g_2.G(fields, "resident_real_estate[area]", throwError = true))
    val areaResidentRealEstateValue = g_2.g(areaResidentRealEstate?.value)
    val isActiveCommercialRealEstate = g_2.c(g_2.G(fields, "commercial_real_estate[is_active]"))
    val isActiveCommercialRealEstateValue = g_2.g(isActiveCommercialRealEstate?.getCheckedValue())
    val addressCommercialRealEstate = g_2.e(g_2.G(fields, "commercial_real_estate[address]", throwError = true))
    val addressCommercialRealEstateValue = addressCommercialRealEstate?.value
    val areaCommercialRealEstate = g_2.e(g_2.G(fields, "commercial_real_estate[area]", throwError = true))
    val areaCommercialRealEstateValue = g_2.g(areaCommercialRealEstate?.value)
    val isActiveLandPlot = g_2.c(g_2.G(fields, "land_plot[is_active]"))
    val isActiveLandPlotValue = g_2.g(isActiveLandPlot?.getCheckedValue())
    val addressLandPlot = g_2.e(g_2.G(fields, "land_plot[address]", throwError = true))
    val addressLandPlotValue = addressLandPlot?.value
    val areaLandPlot = g_2.e(g_2.G(fields, "land_plot[area]", throwError = true))
    val areaLandPlotValue = g_2.g(areaLandPlot?.value)
    val isActiveCar = g_2.c(g_2.G(fields, "car[is_active]"))
    val isActiveCarValue = g_2.g(isActiveCar?.getCheckedValue())
    val markCar = g_2.e(g_2.G(fields, "car[mark]", throwError = true))
    val markCarValue = markCar?.value
    val modelCar = g_2.e(g_2.G(fields, "car[model]", throwError = true))
    val modelCarValue = modelCar?.value
    val yearCar = g_2.e(g_2.G(fields, "car[year]", throwError = true))
    val yearCarValue = g_2.g(yearCar?.value)
    // The request takes this screen's orderId along with every value read above, null ones
    // included.
    val additionally = SetOrderAdditionally(
        orderId = orderId,
        maritalStatusId = maritalStatusId,
        name = nameValue,
        phone = phoneValue,
        isChildren = childrenId,
        countChildren = childrenCountValue,
        profit = profitValue,
        place = placeValue,
        post = postValue,
        experience = experienceValue,
        locationId = locationId,
        locationAddress = locationAddressValue,
        isActiveResidentRealEstate = isActiveResidentRealEstateValue,
        addressResidentRealEstate = addressResidentRealEstateValue,
        areaResidentRealEstate = areaResidentRealEstateValue,
        isActiveCommercialRealEstate = isActiveCommercialRealEstateValue,
        addressCommercialRealEstate = addressCommercialRealEstateValue,
        areaCommercialRealEstate = areaCommercialRealEstateValue,
        isActiveLandPlot = isActiveLandPlotValue,
        addressLandPlot = addressLandPlotValue,
        areaLandPlot = areaLandPlotValue,
        isActiveCar = isActiveCarValue,
        markCar = markCarValue,
        modelCar = modelCarValue,
        yearCar = yearCarValue
    )
    // The request goes out only after every field lookup above has run.
    postOrderAdditionallyUseCase
        .invoke(additionally)
        .fold({
            // On success the app navigates to Success and then clears loading.
            router.navigateTo(Screen.Success)
            setLoading(false)
        }, {
            // On failure the error is handled first and loading is cleared after it.
            handleError(it)
            setLoading(false)
        })
}
