/*
 * Maps a car make and its models into CarMark, where a null models list becomes an empty list and
 * missing ids or names become empty strings.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.CarMarkResponse
import com.app.microleasing.ui.model.CarMark

class CarMarkMapper : Mapper<CarMarkResponse, CarMark> {
    override fun map(from: CarMarkResponse): CarMark = CarMark(
        id = from.id ?: "",
        name = from.name ?: "",
        models = from.models.orEmpty().map { model ->
            CarMark.CarModel(
                id = model.id ?: "",
                name = model.name ?: ""
            )
        }
    )
}
