/*
 * Copies the agreement step's two approval flags and the SMS code from the UI model into
 * SetOrderAgreementRequest, unchanged and in order.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SetOrderAgreementRequest
import com.app.microleasing.ui.model.SetOrderAgreement

class SetOrderAgreementMapper : Mapper<SetOrderAgreement, SetOrderAgreementRequest> {
    override fun map(from: SetOrderAgreement): SetOrderAgreementRequest {
        return SetOrderAgreementRequest(
                from.isApproveCredit, from.isApproveFszn, from.smsCode
        )
    }
}
