/*
 * Holds one payment record read from JSON. @Json maps each property to a snake_case key, and every
 * property is nullable with a default of null, so any key may be missing. Amounts, rates and dates
 * are kept as strings rather than parsed.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pay(
  @Json(name = "api_id")
  val apiId: String? = null,
  @Json(name = "contract_api_id")
  val contractApiId: String? = null,
  @Json(name = "created_at")
  val createdAt: String? = null,
  @Json(name = "currency")
  val currency: String? = null,
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "is_final")
  val isFinal: Boolean? = null,
  @Json(name = "payment_date")
  val paymentDate: String? = null,
  @Json(name = "payment_number")
  val paymentNumber: String? = null,
  @Json(name = "rate")
  val rate: String? = null,
  @Json(name = "state")
  val state: String? = null,
  @Json(name = "sum")
  val sum: String? = null,
  @Json(name = "sum_paid")
  val sumPaid: String? = null,
  @Json(name = "updated_at")
  val updatedAt: String? = null
)
