/*
 * Response holding a list of field DTOs under the JSON key fields, defaulting to an empty list.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireSignResponse(
    @Json(name = "fields")
    val fields: List<FieldDto<*>> = emptyList(),
)
