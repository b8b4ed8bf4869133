/*
 * Maps a payment computation response to CalculatorDataModel.Computation, where only currency and
 * each payment's numberText get empty-string defaults.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ComputationResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class ComputationModelMapper : Mapper<ComputationResponse, CalculatorDataModel.Computation> {

    override fun map(from: ComputationResponse): CalculatorDataModel.Computation = with(from) {
        CalculatorDataModel.Computation(
            currency = currency ?: "",
            payments = payments?.map { payment ->
                CalculatorDataModel.Payment(
                    number = payment?.number,
                    numberText = payment?.numberText ?: "",
                    sum = payment?.sum
                )
            }
        )
    }
}
