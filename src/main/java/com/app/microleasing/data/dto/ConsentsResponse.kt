/*
 * Wraps the consent list read from the data key. Each Consent holds a nullable key, description,
 * is_require flag and pos, all defaulting to null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Ответ вида { "data": [ {...}, ... ] } */
@JsonClass(generateAdapter = true)
class ConsentsResponse(
    @Json(name = "data") val consents: List<Consent>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Consent(
        @Json(name = "key") val key: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "is_require") val isRequire: Boolean? = null,
        @Json(name = "pos") val pos: Int? = null,
    )
}
