/*
 * Maps one order response to the questionnaire list-item model, copying id, number and creation
 * time and converting the fill and state values into enums.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.OrderResponse
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.QuestionnaireState

class OrderQuestionnaireMapper : Mapper<OrderResponse, DataModel.QuestionnaireModel> {

    override fun map(from: OrderResponse): DataModel.QuestionnaireModel {
        // A null description becomes an empty string. Raw fill and state values are resolved by
        // QuestionnaireFillState.fromValue and QuestionnaireState.fromCode.
        return DataModel.QuestionnaireModel(
            id = from.id,
            number = from.number,
            createdAt = from.createdAt,
            description = from.description.orEmpty(),
            fillState = QuestionnaireFillState.fromValue(value = from.fill),
            state = QuestionnaireState.fromCode(code = from.state),
        )
    }
}
