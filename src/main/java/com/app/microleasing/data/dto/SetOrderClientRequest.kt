/*
 * Models a JSON object of client details for an order: a list of contact phones, address parts
 * under fact_* keys, and several yes/no style fields carried as Int? rather than Boolean, each
 * tied by @Json to a snake_case key.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen pairs this class with SetOrderClientRequestJsonAdapter. Contacts is the only property
 * with a default (an empty list). Every other property is nullable with no default, so Kotlin
 * callers must pass all twelve of them explicitly.
 */
@JsonClass(generateAdapter = true)
data class SetOrderClientRequest(
    @field:Json(name = "contact_phones")
    val contacts: List<String> = listOf(),

    @field:Json(name = "is_differ_addresses")
    val isDifferAddresses: Int?,

    @field:Json(name = "fact_locality")
    val factLocality: String?,

    @field:Json(name = "fact_street")
    val factStreet: String?,

    @field:Json(name = "fact_house")
    val factHouse: String?,

    @field:Json(name = "fact_flat")
    val factFlat: String?,

    @field:Json(name = "criminal")
    val criminal: Int?,

    @field:Json(name = "is_gov_dept")
    val isGovDept: Int?,

    @field:Json(name = "public_servant")
    val publicServant: Int?,

    @field:Json(name = "is_correct")
    val isCorrect: Int?,

    @field:Json(name = "correct")
    val correct: String?,

    @field:Json(name = "is_lawsuit")
    val isLawsuit: Int?,

    @field:Json(name = "is_overdue_dept")
    val isOverdueDept: Int?
)
