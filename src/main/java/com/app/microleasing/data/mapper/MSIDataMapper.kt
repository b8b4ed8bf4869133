/*
 * Converts UI MSI data back into a request object by copying its state and code unchanged.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.MSIRequest
import com.app.microleasing.ui.model.MSIModel

class MSIDataMapper : Mapper<MSIModel.MSIData, MSIRequest> {

    override fun map(from: MSIModel.MSIData): MSIRequest {
        return MSIRequest(
            state = from.state,
            code = from.code,
        )
    }
}
