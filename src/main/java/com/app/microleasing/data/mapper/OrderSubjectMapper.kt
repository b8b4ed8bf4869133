/*
 * Builds the order-subject screen model by flattening the response's optional form blocks into a
 * list of FieldDto entries and passing that list to the injected fields mapper. Each block that is
 * present keeps its header, type and position, while its typed elements object becomes a plain
 * ordered list of element DTOs. The insurance year skips field mapping and goes straight into
 * OrderSubject.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.OrderSubjectResponse
import com.app.microleasing.ui.model.OrderSubject
import com.app.microleasing.ui.model.fields.FieldModel

class OrderSubjectMapper(
    private val fieldsMapper: Mapper<List<FieldDto<*>>, List<FieldModel<*>>>
): Mapper<OrderSubjectResponse, OrderSubject>{
    override fun map(from: OrderSubjectResponse): OrderSubject {
        val insuranceYear = from.insuranceYear
        // Absent blocks are dropped, so the list holds zero to four entries, always in the order
        // subject, addition, seller, seller delegate.
        val list = listOfNotNull(
            from.fields.subjectBlock,
            from.fields.additionBlock,
            from.fields.sellerBlock,
            from.fields.sellerDelegateBlock,
        ).map { block ->
            val header = block.header
            val type = block.type
            val position = block.position
            // Elements are listed in argument order, which is the order fieldsMapper receives, and
            // null elements are skipped. An elements object of any other type gives a block with
            // no fields. The also calls set uniqueName on the response's own input objects, so
            // those DTOs are changed in place.
            val elements = when (val elements = block.elements) {
                is OrderSubjectResponse.SubjectBlockElementsDto -> listOfNotNull(
                    elements.subject,
                    elements.markSelect,
                    elements.markInput?.also {input ->
                        input.uniqueName = "mark_input"
                    },
                    elements.nameInput?.also {input ->
                        input.uniqueName = "name_input"
                    },
                    elements.modelSelect,
                    elements.modelInput,
                    elements.yearInput,
                    elements.isNewRadio,
                    elements.isInsuranceRadio,
                )
                is OrderSubjectResponse.AdditionalBlockElementsDto -> listOfNotNull(
                    elements.engineType,
                    elements.transmissionType,
                    elements.volume,
                    elements.mileage,
                )

                is OrderSubjectResponse.SellerBlockElementsDto -> listOfNotNull(
                    elements.sellerType,
                    elements.fullNameInput?.also {form ->
                        form.uniqueName = "full_name_input"
                    },
                    elements.nameInput?.also {form ->
                        form.uniqueName = "name_input"
                    },
                    elements.companyNameInput,
                    elements.phoneInput,
                    elements.isDelegateCheckbox
                )
                is OrderSubjectResponse.SellerDelegateBlockElementsDto -> listOfNotNull(
                    elements.fullNameDelegateInput,
                    elements.phoneDelegateInput,
                )
                else -> listOf()
            }

            FieldDto(
                elements = elements,
                header = header,
                position = position,
                type = type
            )
        }

        // Turning each FieldDto into a FieldModel is left entirely to fieldsMapper.
        val fields = fieldsMapper.map(list)
        return OrderSubject(
            fields = fields,
            insuranceYear = insuranceYear
        )

    }
}
