/*
 * Holds two optional integers, min and max, and an optional string value, all defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prepaid(
  @Json(name = "min")
  val min: Int? = null,
  @Json(name = "max")
  val max: Int? = null,
  @Json(name = "value")
  val value: String? = null
)
