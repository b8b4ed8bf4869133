/*
 * Builds the calculator's subject choice from a SubjectResponse, using fixed label strings and an
 * age range where a missing max or min becomes 0.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SubjectResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class SubjectChoiceModelMapper : Mapper<SubjectResponse, CalculatorDataModel.SubjectChoice> {
    override fun map(from: SubjectResponse): CalculatorDataModel.SubjectChoice {
        return CalculatorDataModel.SubjectChoice(
                "Предмет лизинга",
                CalculatorDataModel.Age("Предмет лизинга", from.age?.max ?: 0, from.age?.min ?: 0),
                from.subject?.map {
                    // Null list elements still produce entries, each with a null pos and an empty
                    // title and value.
                    CalculatorDataModel.Subject(it?.pos, it?.title ?: "", it?.value ?: "")
                },
        )
    }
}
