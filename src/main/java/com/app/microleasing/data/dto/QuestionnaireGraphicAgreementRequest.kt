/*
 * A Moshi-mapped data class with a required Int answer and an optional comment that defaults to
 * null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireGraphicAgreementRequest(@Json(name = "answer") var answer: Int,
                                                @Json(name = "comment") var comment: String? = null)
