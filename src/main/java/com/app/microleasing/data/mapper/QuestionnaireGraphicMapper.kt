package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse
import com.app.microleasing.ui.model.QuestionnaireGraphic
import com.bumptech.glide.g_2
import r7.e_2

class QuestionnaireGraphicMapper : Mapper<QuestionnaireGraphicResponse, QuestionnaireGraphic> {
    override fun map(from: QuestionnaireGraphicResponse): QuestionnaireGraphic {
        // Every nested object is always created. When companyConditions or a sub-block is null,
        // its fields end up null and do not fail.
        return QuestionnaireGraphic(
            companyConditions = QuestionnaireGraphic.CompanyConditions(
                number = from.companyConditions?.number,
                date = from.companyConditions?.date,
                fileLink = from.companyConditions?.fileLink,
                conditions = QuestionnaireGraphic.Conditions(
                    subject = from.companyConditions?.conditions?.subject,
                    seller = from.companyConditions?.conditions?.seller,
                    amount = from.companyConditions?.conditions?.amount?.let { g_2.b(it) },
                    currency = from.companyConditions?.conditions?.currency,
                    term = g_2.g(from.companyConditions?.conditions?.term),
                    prepayment = from.companyConditions?.conditions?.prepayment?.let { g_2.b(it) },
                    provision = from.companyConditions?.conditions?.provision,
                )
            ),

            graphicInfo = QuestionnaireGraphic.GraphicInfo(
                 firstCost = from.companyConditions?.graphicInfo?.firstCost?.let { g_2.b(it) },
                 prepayment = from.companyConditions?.graphicInfo?.prepayment?.let { g_2.g(it) },
                 term = g_2.g(from.companyConditions?.graphicInfo?.term),
                 purchaseCost = from.companyConditions?.graphicInfo?.prepayment?.let { g_2.g(it) },
                 currency = from.companyConditions?.graphicInfo?.currency,
                 sumPurchaseCost = from.companyConditions?.graphicInfo?.sumPurchaseCost?.let { g_2.b(it) },
            ),

            manager = QuestionnaireGraphic.Manager(
                fio = from.companyConditions?.manager?.fio,
                phone = e_2.t0(from.companyConditions?.manager?.phone),
                email = from.companyConditions?.manager?.email,
            )
        )
    }
}
