/*
 * Maps a BannerResponse to DataModel.BannerModel, where image, type, slug and link each fall back
 * to an empty string when absent.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.BannerResponse
import com.app.microleasing.ui.model.DataModel

class BannerModelMapper : Mapper<BannerResponse, DataModel.BannerModel> {
    override fun map(from: BannerResponse): DataModel.BannerModel = DataModel.BannerModel(
        image = from.image ?: "",
        type = from.type ?: "",
        slug = from.slug ?: "",
        link = from.link ?: ""
    )
}
