/*
 * Wraps the signing response's field DTOs into QuestionnaireSignContracts. The whole list is
 * converted in one call by the injected fields mapper, so all per-field logic lives there.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.FieldDto
import com.app.microleasing.data.dto.QuestionnaireSignResponse
import com.app.microleasing.ui.model.QuestionnaireSignContracts
import com.app.microleasing.ui.model.fields.FieldModel

class QuestionnaireSignContractsMapper(
    private val fieldsMapper: Mapper<List<FieldDto<*>>, List<FieldModel<*>>>
) : Mapper<QuestionnaireSignResponse, QuestionnaireSignContracts> {
    override fun map(from: QuestionnaireSignResponse): QuestionnaireSignContracts {
        return QuestionnaireSignContracts(
            fields = fieldsMapper.map(from.fields)
        )
    }
}
