/*
 * Holds one list entry made of an id, a name and a title, each optional and read from the JSON key
 * of the same name.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldListItemDto(
  @field:Json(name = "id")
  val id: String?,
  @field:Json(name = "name")
  val name: String?,
  @field:Json(name = "title")
  val title: String?,
)
