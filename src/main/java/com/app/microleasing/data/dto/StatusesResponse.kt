/*
 * Pairs two required string-to-string maps, one per leasing order stage, read from snake_case JSON
 * keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusesResponse (

    @Json(name="leasing_orders_fill")           val leasingOrdersFill: Map<String, String>,
    @Json(name="leasing_orders_processing")     val leasingOrdersProcessing: Map<String, String>
)
