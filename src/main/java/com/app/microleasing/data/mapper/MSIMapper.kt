/*
 * Wraps the link from an MSI response in the UI link model, copying it unchanged.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.MSIResponse
import com.app.microleasing.ui.model.MSIModel

class MSIMapper : Mapper<MSIResponse, MSIModel.MSILink> {

    override fun map(from: MSIResponse): MSIModel.MSILink {
        return MSIModel.MSILink(
            link = from.link
        )
    }
}
