/*
 * Holds an optional insurer id and name, both null when their JSON keys are absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class Insurer(
    @field:Json(name="id")
    val id: Int? = null,
    @field:Json(name="name")
    val name: String? = null,
)
