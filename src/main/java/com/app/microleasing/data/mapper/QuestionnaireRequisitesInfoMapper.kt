/*
 * Copies the requisites info response into its UI model, replacing a null title, description, link
 * or link text with an empty string.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo

class QuestionnaireRequisitesInfoMapper : Mapper<QuestionnaireRequisitesInfoResponse,
        QuestionnaireRequisitesInfo>{
    override fun map(from: QuestionnaireRequisitesInfoResponse): QuestionnaireRequisitesInfo {
        return QuestionnaireRequisitesInfo(
            title = from.title ?: "",
            description = from.description ?: "",
            link = from.link ?: "",
            linkText = from.linkText ?: ""
        )
    }
}
