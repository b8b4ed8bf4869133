/*
 * Maps in the outbound direction, from the UI sign model to the request DTO, copying the three
 * approval flags and the SMS code unchanged.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.QuestionnaireSignRequest
import com.app.microleasing.ui.model.QuestionnaireSign

class QuestionnaireSignMapper : Mapper<QuestionnaireSign, QuestionnaireSignRequest>{
    override fun map(from: QuestionnaireSign): QuestionnaireSignRequest {
        return QuestionnaireSignRequest(
            isApproveGeneralContract = from.isApproveGeneralContract,
            isApproveFinanceContract = from.isApproveFinanceContract,
            isApproveForm = from.isApproveForm,
            smsCode = from.smsCode,
        )
    }

}
