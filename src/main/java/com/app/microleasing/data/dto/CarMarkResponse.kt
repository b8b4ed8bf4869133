package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Марка
@JsonClass(generateAdapter = true)
data class CarMarkResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "models") val models:List<CarModelDto>?
) {
    // модель
    @JsonClass(generateAdapter = true)
    data class CarModelDto(
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?
    )
}
