/*
 * Response type with four nullable strings, read from and written to the JSON keys title,
 * description, link and link_text.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireRequisitesInfoResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "link_text")
    val linkText: String?,
)
