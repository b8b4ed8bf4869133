/*
 * Holds an optional title and an optional image string, each bound to the JSON key of the same
 * name.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconTerm(
  @Json(name = "title")
  val title: String?,
  @Json(name = "image")
  val image: String?,
)
