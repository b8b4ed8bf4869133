/*
 * Turns an agreement content response into AgreementContentModel, replacing every missing string
 * with an empty one, so none of the model's texts is null.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.AgreementContentResponse
import com.app.microleasing.ui.model.agreement.AgreementContentModel

class AgreementContentMapper : Mapper<AgreementContentResponse, AgreementContentModel> {
    override fun map(from: AgreementContentResponse): AgreementContentModel {
        // A null organization still yields an OrganizationModel with all four texts empty, because
        // let runs on the null value itself and each field is read with a safe call.
        return AgreementContentModel(
            individual = from.individual ?: "",
            organization = from.organization.let { organization ->
                AgreementContentModel.OrganizationModel(
                    title = organization?.title ?: "",
                    beforeGoal = organization?.beforeGoal ?: "",
                    goal = organization?.goal ?: "",
                    afterGoal = organization?.afterGoal ?: "",
                )
            },
        )
    }
}
