package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.TermResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class TermModelMapper : Mapper<TermResponse, CalculatorDataModel.Term> {
    override fun map(from: TermResponse): CalculatorDataModel.Term {
        // Missing bounds default to 0, but missing current values stay null; the cost value
        // becomes a Double, and the prepaid and term values become Ints.
        return CalculatorDataModel.Term(
                CalculatorDataModel.RangeCost(from.cost?.maxValue ?: 0, from.cost?.minValue ?: 0, "Стоимость", null, true, from.cost?.value?.toDouble()),
                CalculatorDataModel.RangePrepaid(from.prepaid?.maxValue ?: 0, from.prepaid?.minValue ?: 0, "Аванс, %", true, from.prepaid?.value?.toInt(), null),
                CalculatorDataModel.RangeTerm(from.term?.max ?: 0, from.term?.min ?: 0, from.term?.value?.toInt())
        )
    }
}
