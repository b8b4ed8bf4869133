/*
 * Builds the calculator's term settings from a TermResponse: cost, prepaid and term ranges, each
 * given max before min, where a missing bound becomes 0 and a missing value stays null.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.TermResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class TermModelMapper : Mapper<TermResponse, CalculatorDataModel.Term> {
    override fun map(from: TermResponse): CalculatorDataModel.Term {
        // With no cost block, RangeCost gets max 0, min 0 and a null value.
        return CalculatorDataModel.Term(
                CalculatorDataModel.RangeCost(from.cost?.max ?: 0, from.cost?.min ?: 0, "Стоимость", null, true, from.cost?.value?.toDouble()),
                CalculatorDataModel.RangePrepaid(from.prepaid?.max ?: 0, from.prepaid?.min ?: 0, "Аванс, %", true, from.prepaid?.value?.toInt()),
                CalculatorDataModel.RangeTerm(from.term?.max ?: 0, from.term?.min ?: 0, from.term?.value?.toInt())
        )
    }
}
