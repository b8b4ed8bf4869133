/*
 * Holds one block of fields: a header, a type, a position and a depends flag, plus elements whose
 * type T is chosen by the caller.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldsBlockDto<T>(
  @field:Json(name = "header")
  val header: String?,
  @field:Json(name = "type")
  val type: String?,
  @field:Json(name = "position")
  val position: Int?,
  @field:Json(name = "depends")
  val depends: Boolean?,
  @field:Json(name = "elements")
  val elements: T?,
)
