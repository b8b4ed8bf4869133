/*
 * Describes the JSON shape of an order-subject response for Moshi. The response has a required
 * insuranceYear string and a required fields object. The fields object groups up to four optional
 * blocks, each a FieldsBlockDto typed by that block's element class. Every element is a nullable
 * ElementDto keyed by its JSON name, so a response that omits a block or an element gives null
 * instead of failing. All elements except the two radio ones carry a list of FieldListItemDto.
 * OrderSubjectResponseJsonAdapter reads the top level, and
 * OrderSubjectResponse_FieldsDtoJsonAdapter reads the blocks inside fields.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so the adapter for this class throws when either key is absent or
 * holds JSON null.
 */
@JsonClass(generateAdapter = true)
data class OrderSubjectResponse(
	@Json(name = "insuranceYear") val insuranceYear: String,
    @Json(name = "fields") val fields: FieldsDto
) {

	/**
	 * Every block is nullable, so a fields object may leave out any of the four keys without an
	 * error.
	 */
	@JsonClass(generateAdapter = true)
	data class FieldsDto(
		@Json(name = "subject_block") val subjectBlock: FieldsBlockDto<SubjectBlockElementsDto>?,
		@Json(name = "addition_block") val additionBlock: FieldsBlockDto<AdditionalBlockElementsDto>?,
		@Json(name = "seller_block") val sellerBlock: FieldsBlockDto<SellerBlockElementsDto>?,
		@Json(name = "seller_delegate_block") val sellerDelegateBlock: FieldsBlockDto<SellerDelegateBlockElementsDto>?,
	)

	/**
	 * isNewRadio and isInsuranceRadio carry a Map<String, String> payload, while every other
	 * element here carries a list, so these two need a different ElementDto type argument.
	 */
	@JsonClass(generateAdapter = true)
	data class SubjectBlockElementsDto(
		@Json(name = "subject") val subject: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "mark_select") val markSelect: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "mark_input") val markInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "name_input") val nameInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "model_select") val modelSelect: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "model_input") val modelInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "year_input") val yearInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "is_new_radio") val isNewRadio: FieldDto.ElementDto<Map<String, String>>?,
		@Json(name = "is_insurance_radio") val isInsuranceRadio: FieldDto.ElementDto<Map<String, String>>?,
	)

	@JsonClass(generateAdapter = true)
	data class AdditionalBlockElementsDto(
		@Json(name = "engine_type") val engineType: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "transmission_type") val transmissionType: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "volume") val volume: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "mileage") val mileage: FieldDto.ElementDto<List<FieldListItemDto>>?,
	)

	/**
	 * This name_input is separate from the one in SubjectBlockElementsDto; the same key is read
	 * independently because each block is parsed into its own class.
	 */
	@JsonClass(generateAdapter = true)
	data class SellerBlockElementsDto(
		@Json(name = "seller_type") val sellerType: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "full_name_input") val fullNameInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "name_input") val nameInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "company_name_input") val companyNameInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "phone_input") val phoneInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "is_delegate_checkbox") val isDelegateCheckbox: FieldDto.ElementDto<List<FieldListItemDto>>?,
	)

	@JsonClass(generateAdapter = true)
	data class SellerDelegateBlockElementsDto(
		@Json(name = "full_name_delegate_input") val fullNameDelegateInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
		@Json(name = "phone_delegate_input") val phoneDelegateInput: FieldDto.ElementDto<List<FieldListItemDto>>?,
	)
}
