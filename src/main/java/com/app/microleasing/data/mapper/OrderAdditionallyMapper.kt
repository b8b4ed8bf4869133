/*
 * Turns the additional-details order response into the screen model by flattening its nested
 * blocks into flat lists of fields. The additional block and the docs block each become one
 * FieldDto whose elements are a plain, ordered list of inputs. On the way, some inputs get fixed
 * uniqueName keys from the companion constants. The rebuilt list then goes to the injected
 * fieldsMapper, which produces the FieldModel list held by OrderAdditionally.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.OrderAdditionallyResponse
import com.app.microleasing.ui.model.OrderAdditionally
import com.app.microleasing.ui.model.fields.FieldModel

/**
 * fieldsMapper receives FieldDtos whose elements are already flattened lists, not the typed block
 * objects from the response.
 */
class OrderAdditionallyMapper(
    private val fieldsMapper: Mapper<List<FieldDto<*>>, List<FieldModel<*>>>
) : Mapper<OrderAdditionallyResponse, OrderAdditionally> {

    override fun map(from: OrderAdditionallyResponse): OrderAdditionally {
        // Absent blocks are dropped, so the list holds zero, one or two blocks, additional first.
        // If both are null, fieldsMapper gets an empty list.
        val fieldDtoList = listOfNotNull(
            from.fields.additionBlock,
            from.fields.docsBlock
        )

        // Only the concrete type of each block's elements decides how it is flattened; any other
        // elements type gives a block with no elements.
        val transformedFieldDtoList = fieldDtoList.map { field ->
            val elements = when (field.elements) {
                is OrderAdditionallyResponse.AdditionalBlockElementsDto -> {
                    // Estate sub-block nested inside the additional block, if present
                    val estateElementsDto =
                        (from.fields.additionBlock?.elements as OrderAdditionallyResponse.AdditionalBlockElementsDto?)
                            ?.estateBlock?.elements as OrderAdditionallyResponse.EstateBlockElementsDto?
                    (field.elements as OrderAdditionallyResponse.AdditionalBlockElementsDto).apply {
                        // apply changes the response's own element objects, so the caller's DTO
                        // also carries these uniqueName values afterwards. Mapping the same
                        // response twice just writes the same keys again.
                        martialStatusNameContactPersonInput?.uniqueName =
                            FIELD_NAME_CONTACT_PERSON_INPUT
                        martialStatusNameContactSpouseInput?.uniqueName =
                            FIELD_NAME_CONTACT_SPOUSE_INPUT
                        martialStatusPhoneContactPersonInput?.uniqueName =
                            FIELD_PHONE_CONTACT_PERSON_INPUT
                        martialStatusPhoneContactSpouseInput?.uniqueName =
                            FIELD_PHONE_CONTACT_SPOUSE_INPUT
                    }.run {
                        // The order of this list is the order of fields in the resulting block,
                        // and null entries are skipped. The estate sub-blocks are not emitted as
                        // blocks of their own; only their checkboxes and inner inputs are inlined.
                        // For example, a response with only martialStatusSelect, childrenCount,
                        // carCheckbox and carBlock.carMarkInput yields exactly those four, in that
                        // order. If there is no estate block, every estate entry is null and drops
                        // out.
                        listOfNotNull(
                            martialStatusSelect,
                            martialStatusNameContactPersonInput,
                            martialStatusNameContactSpouseInput,
                            martialStatusPhoneContactPersonInput,
                            martialStatusPhoneContactSpouseInput,
                            isChildrenRadio,
                            childrenCount,
                            employmentProfitInput,
                            employmentPlaceInput,
                            employmentPostInput,
                            employmentExperienceInput,
                            estateElementsDto?.residentRealEstateCheckbox,
                            (estateElementsDto?.residentRealEstateBlock?.elements as OrderAdditionallyResponse.ResidentEstateBlockElementsDto?)
                                ?.residentRealEstateAddressInput,
                            (estateElementsDto?.residentRealEstateBlock?.elements as OrderAdditionallyResponse.ResidentEstateBlockElementsDto?)
                                ?.residentRealEstateAreaInput,
                            estateElementsDto?.carCheckbox,
                            (estateElementsDto?.carBlock?.elements as OrderAdditionallyResponse.CarBlockElementsDto?)
                                ?.carMarkInput,
                            (estateElementsDto?.carBlock?.elements as OrderAdditionallyResponse.CarBlockElementsDto?)
                                ?.carModelInput,
                            (estateElementsDto?.carBlock?.elements as OrderAdditionallyResponse.CarBlockElementsDto?)
                                ?.carYearInput,
                            estateElementsDto?.commercialRealEstateCheckbox,
                            (estateElementsDto?.commercialRealEstateBlock?.elements as OrderAdditionallyResponse.CommercialEstateBlockElementsDto?)
                                ?.commercialRealEstateAddressInput,
                            (estateElementsDto?.commercialRealEstateBlock?.elements as OrderAdditionallyResponse.CommercialEstateBlockElementsDto?)
                                ?.commercialRealEstateAreaInput,
                            estateElementsDto?.landPlotCheckbox,
                            (estateElementsDto?.landPlotBlock?.elements as OrderAdditionallyResponse.LandPlotBlockElementsDto?)
                                ?.landPlotAddressInput,
                            (estateElementsDto?.landPlotBlock?.elements as OrderAdditionallyResponse.LandPlotBlockElementsDto?)
                                ?.landPlotAreaInput,
                            locationSelect,
                            locationAddressInput,
                        )
                    }
                }
                is OrderAdditionallyResponse.DocsBlockElementsDto -> {
                    (field.elements as OrderAdditionallyResponse.DocsBlockElementsDto).apply {
                        // otherFiles keeps whatever uniqueName the response gave it; only these
                        // two entries get fixed keys.
                        passportPhotosFiles?.uniqueName = FIELD_PASSPORT
                        driverLicensePhotosFiles?.uniqueName = FIELD_DRIVING_LICENSE
                    }.run {
                        listOfNotNull(
                            passportPhotosFiles,
                            driverLicensePhotosFiles,
                            otherFiles
                        )
                    }
                }
                else -> emptyList()
            }

            // The block's header, position and type are copied unchanged; only its elements are
            // replaced, with a copy of the flattened list.
            return@map FieldDto(
                elements = elements.map { it },
                header = field.header,
                position = field.position,
                type = field.type
            )
        }

        // The blocks are mapped all at once, so fieldsMapper sees the blocks in the order built
        // above.
        return OrderAdditionally(fieldsMapper.map(transformedFieldDtoList))
    }

    /**
     * These keys are written into uniqueName during mapping, so other code can find these
     * particular inputs by name.
     */
    companion object {
        private const val FIELD_NAME_CONTACT_PERSON_INPUT = "name_contact_person_input"
        private const val FIELD_NAME_CONTACT_SPOUSE_INPUT = "name_contact_spouse_input"
        private const val FIELD_PHONE_CONTACT_PERSON_INPUT = "phone_contact_person_input"
        private const val FIELD_PHONE_CONTACT_SPOUSE_INPUT = "phone_contact_spouse_input"
        private const val FIELD_PASSPORT = "passport"
        private const val FIELD_DRIVING_LICENSE = "driving_license"
    }
}
