/*
 * Registration details serialised to JSON: phone, names, two agreement flags and named consents,
 * all optional.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegistrationModelRequest(
    val phone: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val conditions: Boolean? = null,
    val conditionsPersonalData: Boolean? = null,
    val consents: Map<String, Boolean>? = null,
)
