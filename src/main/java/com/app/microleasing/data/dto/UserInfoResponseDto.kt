/*
 * Holds nullable name and phone strings; because it is a plain class, it lacks data-class equals
 * and copy.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserInfoResponseDto(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "phone")
    val phone: String? = null
)
