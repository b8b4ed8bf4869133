/*
 * Maps a JSON object holding an individual string and a nested organization object of four
 * strings. All of them default to null, and organization and the nested fields other than title
 * are reassignable.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * dto for getting agreement content
 */
@JsonClass(generateAdapter = true)
data class AgreementContentResponse (
    @field:Json(name = "individual")
    val individual: String? = null,

    @field:Json(name = "organization")
    var organization: Organization? = null
) {
    @JsonClass(generateAdapter = true)
    data class Organization (
        @field:Json(name = "title")
        val title: String? = null,

        @field:Json(name = "beforeGoal")
        var beforeGoal: String? = null,

        @field:Json(name = "goal")
        var goal: String? = null,

        @field:Json(name = "afterGoal")
        var afterGoal: String? = null
    )
}
