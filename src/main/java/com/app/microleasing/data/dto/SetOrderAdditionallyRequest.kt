/*
 * Describes a JSON object with fifteen nullable properties: eleven plain Int or String values,
 * three EstatePlace objects and one EstateCar. Each property is bound to a snake_case key through
 * @Json. Moshi reads and writes the outer object with SetOrderAdditionallyRequestJsonAdapter and
 * the nested objects with the matching underscore-named adapters.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up SetOrderAdditionallyRequestJsonAdapter by name in
 * this package, so renaming or moving this class without its adapter breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class SetOrderAdditionallyRequest(
    @Json(name = "martial_status_id")
    val maritalStatusId: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "is_children")
    val isChildren: Int?,
    @Json(name = "count_children")
    val countChildren: Int?,
    @Json(name = "profit")
    val profit: Int?,
    @Json(name = "place")
    val place: String?,
    @Json(name = "post")
    val post: String?,
    @Json(name = "experience")
    val experience: Int?,
    @Json(name = "location_id")
    val locationId: Int?,
    @Json(name = "location_address")
    val locationAddress: String?,
    @Json(name = "resident_real_estate")
    val residentRealEstate: EstatePlace?,
    @Json(name = "commercial_real_estate")
    val commercialRealEstate: EstatePlace?,
    @Json(name = "land_plot")
    val landPlot: EstatePlace?,
    @Json(name = "car")
    val car: EstateCar?,
) {


    /**
     * One shape shared by residentRealEstate, commercialRealEstate and landPlot, handled by
     * SetOrderAdditionallyRequest_EstatePlaceJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class EstatePlace(
        @Json(name = "is_active")
        val isActive: Int?,
        @Json(name = "address")
        val address: String?,
        @Json(name = "area")
        val area: Int?,
    )

    /**
     * Handled by SetOrderAdditionallyRequest_EstateCarJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class EstateCar(
        @Json(name = "is_active")
        val isActive: Int?,
        @Json(name = "mark")
        val mark: String?,
        @Json(name = "model")
        val model: String?,
        @Json(name = "year")
        val year: Int?,
    )

}
