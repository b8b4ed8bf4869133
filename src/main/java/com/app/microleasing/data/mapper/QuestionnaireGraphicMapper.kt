/*
 * Maps a questionnaire graphic response into three UI objects: the contract conditions, the
 * payment schedule figures and the manager contact. All three are read from inside
 * companyConditions through safe calls, so a null companyConditions still gives a complete
 * QuestionnaireGraphic whose fields are null.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse
import com.app.microleasing.ui.model.QuestionnaireGraphic
import com.bumptech.glide.FieldHelpers

class QuestionnaireGraphicMapper : Mapper<QuestionnaireGraphicResponse, QuestionnaireGraphic> {
    override fun map(from: QuestionnaireGraphicResponse): QuestionnaireGraphic {
        // Money strings are parsed with toBigDecimalOrNull, so "1500.50" becomes 1500.50, while "1
        // 500" or an empty string becomes null instead of throwing. Terms and percentages go
        // through FieldHelpers.toIntValue. The manager's single phone is wrapped into a list,
        // which is empty when the phone is missing.
        return QuestionnaireGraphic(
            companyConditions = QuestionnaireGraphic.CompanyConditions(
                number = from.companyConditions?.number,
                date = from.companyConditions?.date,
                fileLink = from.companyConditions?.fileLink,
                conditions = QuestionnaireGraphic.Conditions(
                    subject = from.companyConditions?.conditions?.subject,
                    seller = from.companyConditions?.conditions?.seller,
                    amount = from.companyConditions?.conditions?.amount?.let { it.toBigDecimalOrNull() },
                    currency = from.companyConditions?.conditions?.currency,
                    term = FieldHelpers.toIntValue(from.companyConditions?.conditions?.term),
                    prepayment = from.companyConditions?.conditions?.prepayment?.let { it.toBigDecimalOrNull() },
                    provision = from.companyConditions?.conditions?.provision,
                )
            ),

            graphicInfo = QuestionnaireGraphic.GraphicInfo(
                 firstCost = from.companyConditions?.graphicInfo?.firstCost?.let { it.toBigDecimalOrNull() },
                 prepayment = from.companyConditions?.graphicInfo?.prepayment?.let { FieldHelpers.toIntValue(it) },
                 term = FieldHelpers.toIntValue(from.companyConditions?.graphicInfo?.term),
                 purchaseCostPercents = from.companyConditions?.graphicInfo?.purchaseCost?.let { FieldHelpers.toIntValue(it) },
                 currency = from.companyConditions?.graphicInfo?.currency,
                 sumPurchaseCost = from.companyConditions?.graphicInfo?.sumPurchaseCost?.let { it.toBigDecimalOrNull() },
            ),

            manager = QuestionnaireGraphic.Manager(
                fio = from.companyConditions?.manager?.fio,
                phones = listOfNotNull(from.companyConditions?.manager?.phone),
                email = from.companyConditions?.manager?.email,
            )
        )
    }
}
