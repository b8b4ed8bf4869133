/*
 * Maps the JSON of an order's additional-information form onto nested Moshi data classes, from the
 * root "fields" object down to single form elements. `FieldsDto` splits into an optional
 * additional block and an optional docs block, each wrapped in the generic `FieldsBlockDto` typed
 * by its element class. The additional block holds a nested estate block, which in turn holds a
 * checkbox and a sub-block for each kind of property. Every property below the root is nullable,
 * so a missing key parses as null rather than failing.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only `fields` is non-null, so `OrderAdditionallyResponseJsonAdapter` rejects a payload whose
 * "fields" key is null or absent. Moshi finds that adapter by appending JsonAdapter to this class
 * name.
 */
@JsonClass(generateAdapter = true)
data class OrderAdditionallyResponse(
    @Json(name = "fields")
    val fields: FieldsDto
) {
    /**
     * Either block may be null, and callers must handle a response that carries only one of them.
     */
    @JsonClass(generateAdapter = true)
    data class FieldsDto(
        @Json(name = "additional_block")
        val additionBlock: FieldsBlockDto<AdditionalBlockElementsDto>?,
        @Json(name = "docs_block")
        val docsBlock: FieldsBlockDto<DocsBlockElementsDto>?
    )

    /**
     * The estate block sits under the JSON key "0" rather than a descriptive name. The element
     * value type follows the control: selects carry `List<FieldListItemDto>`, the children radio
     * carries `Map<String, String>`, and inputs use `Any?`, so they accept any JSON type.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalBlockElementsDto(
        @Json(name = "0")
        val estateBlock: FieldsBlockDto<EstateBlockElementsDto>?,
        @Json(name = "martial_status_select")
        val martialStatusSelect: FieldDto.ElementDto<List<FieldListItemDto>>?,
        @Json(name = "martial_status_name_contact_person_input")
        val martialStatusNameContactPersonInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "martial_status_name_contact_spouse_input")
        val martialStatusNameContactSpouseInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "martial_status_phone_contact_person_input")
        val martialStatusPhoneContactPersonInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "martial_status_phone_contact_spouse_input")
        val martialStatusPhoneContactSpouseInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "is_children_radio")
        val isChildrenRadio: FieldDto.ElementDto<Map<String, String>>?,
        @Json(name = "children_count")
        val childrenCount: FieldDto.ElementDto<Any?>?,
        @Json(name = "employment_profit_input")
        val employmentProfitInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "employment_place_input")
        val employmentPlaceInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "employment_post_input")
        val employmentPostInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "employment_experience_input")
        val employmentExperienceInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "location_select")
        val locationSelect: FieldDto.ElementDto<List<FieldListItemDto>>?,
        @Json(name = "location_address_input")
        val locationAddressInput: FieldDto.ElementDto<Any?>?
    )

    /**
     * Each kind of property comes as a pair: a checkbox element and a block holding its detail
     * inputs, such as `car_checkbox` with `car_block`.
     */
    @JsonClass(generateAdapter = true)
    data class EstateBlockElementsDto(
        @Json(name = "resident_real_estate_checkbox")
        val residentRealEstateCheckbox: FieldDto.ElementDto<Any?>?,
        @Json(name = "resident_real_estate_block")
        val residentRealEstateBlock: FieldsBlockDto<ResidentEstateBlockElementsDto>?,
        @Json(name = "car_checkbox")
        val carCheckbox: FieldDto.ElementDto<Any?>?,
        @Json(name = "car_block")
        val carBlock: FieldsBlockDto<CarBlockElementsDto>?,
        @Json(name = "commercial_real_estate_checkbox")
        val commercialRealEstateCheckbox: FieldDto.ElementDto<Any?>?,
        @Json(name = "commercial_real_estate_block")
        val commercialRealEstateBlock: FieldsBlockDto<CommercialEstateBlockElementsDto>?,
        @Json(name = "land_plot_checkbox")
        val landPlotCheckbox: FieldDto.ElementDto<Any?>?,
        @Json(name = "land_plot_block")
        val landPlotBlock: FieldsBlockDto<LandPlotBlockElementsDto>?
    )

    /**
     * Address and area inputs for the resident property; `Any?` keeps whatever JSON type the
     * server sends.
     */
    @JsonClass(generateAdapter = true)
    data class ResidentEstateBlockElementsDto(
        @Json(name = "resident_real_estate_address_input")
        val residentRealEstateAddressInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "resident_real_estate_area_input")
        val residentRealEstateAreaInput: FieldDto.ElementDto<Any?>?
    )

    /**
     * Mark, model and year inputs for a car; the year is untyped and is not parsed as a number
     * here.
     */
    @JsonClass(generateAdapter = true)
    data class CarBlockElementsDto(
        @Json(name = "car_mark_input")
        val carMarkInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "car_model_input")
        val carModelInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "car_year_input")
        val carYearInput: FieldDto.ElementDto<Any?>?
    )

    /**
     * Address and area inputs for commercial property, shaped like the resident block.
     */
    @JsonClass(generateAdapter = true)
    data class CommercialEstateBlockElementsDto(
        @Json(name = "commercial_real_estate_address_input")
        val commercialRealEstateAddressInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "commercial_real_estate_area_input")
        val commercialRealEstateAreaInput: FieldDto.ElementDto<Any?>?
    )

    /**
     * Address and area inputs for a land plot, shaped like the other estate blocks.
     */
    @JsonClass(generateAdapter = true)
    data class LandPlotBlockElementsDto(
        @Json(name = "land_plot_address_input")
        val landPlotAddressInput: FieldDto.ElementDto<Any?>?,
        @Json(name = "land_plot_area_input")
        val landPlotAreaInput: FieldDto.ElementDto<Any?>?
    )

    /**
     * The three file elements are `Any?`, so their JSON shape is left to the code that reads them.
     */
    @JsonClass(generateAdapter = true)
    data class DocsBlockElementsDto(
        @Json(name = "passport_photos_files")
        val passportPhotosFiles: FieldDto.ElementDto<Any?>?,
        @Json(name = "driver_license_photos_files")
        val driverLicensePhotosFiles: FieldDto.ElementDto<Any?>?,
        @Json(name = "other_files")
        val otherFiles: FieldDto.ElementDto<Any?>?
    )
}
