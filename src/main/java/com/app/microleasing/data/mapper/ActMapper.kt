/*
 * Copies an ActDTO's status, link and text unchanged into DataModel.Act, applying no defaults.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.ActDTO
import com.app.microleasing.ui.model.DataModel

class ActMapper : Mapper<ActDTO, DataModel.Act> {
    override fun map(from: ActDTO): DataModel.Act = DataModel.Act(
        status = from.status,
        link = from.link,
        text = from.text,
    )
}
