/*
 * Wraps one payload of type T under the JSON key data.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BaseResponse<T> {
    @Json(name = "data")
    var data: T? = null
}
