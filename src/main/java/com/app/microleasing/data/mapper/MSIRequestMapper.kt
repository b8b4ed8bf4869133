/*
 * Converts an MSI request into the UI data model by copying state and code unchanged, the reverse
 * of MSIDataMapper.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.MSIRequest
import com.app.microleasing.ui.model.MSIModel

class MSIRequestMapper : Mapper<MSIRequest, MSIModel.MSIData> {

    override fun map(from: MSIRequest): MSIModel.MSIData {
        return MSIModel.MSIData(
            state = from.state,
            code = from.code,
        )
    }
}
