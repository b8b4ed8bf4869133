/*
 * Packs the statuses response's fill and processing order values into a QuestionnaireStatusModel.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.StatusesResponse
import com.app.microleasing.ui.model.DataModel

class QuestionnaireStatusesMapper : Mapper<StatusesResponse, DataModel.QuestionnaireStatusModel> {
    override fun map(from: StatusesResponse): DataModel.QuestionnaireStatusModel {
        // The arguments are passed by position, so their order must match the constructor.
        return DataModel.QuestionnaireStatusModel(from.leasingOrdersFill, from.leasingOrdersProcessing)
    }
}
