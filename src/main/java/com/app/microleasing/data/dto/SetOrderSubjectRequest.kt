/*
 * Models a JSON object describing an order's subject with nineteen nullable properties and no
 * defaults, each tied by @Json to a snake_case key. Integer ids for subject, mark, model, engine
 * type and transmission type sit beside free-text names, and the is_* keys are carried as Int?
 * rather than Boolean.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter to true asks Moshi codegen for an adapter. Because nothing has a
 * default, a Kotlin caller must pass all nineteen arguments, using null where a value is unknown.
 */
@JsonClass(generateAdapter = true)
data class SetOrderSubjectRequest(
    @field:Json(name = "subject_id")
    val subjectId: Int?,
    @field:Json(name = "mark_id")
    val markId: Int?,
    @field:Json(name = "model_id")
    val modelId: Int?,
    @field:Json(name = "mark_name")
    val markName: String?,
    @field:Json(name = "model_name")
    val modelName: String?,
    @field:Json(name = "year")
    val year: Int?,
    @field:Json(name = "is_new")
    val isNew: Int?,
    @field:Json(name = "is_insurance")
    val isInsurance: Int?,
    @field:Json(name = "engine_type_id")
    val engineTypeId: Int?,
    @field:Json(name = "transmission_type_id")
    val transmissionTypeId: Int?,
    @field:Json(name = "volume")
    val volume: Int?,
    @field:Json(name = "mileage")
    val mileage: Int?,
    @field:Json(name = "type")
    val type: String?,
    @field:Json(name = "name")
    val name: String?,
    @field:Json(name = "contact")
    val contact: String?,
    @field:Json(name = "is_delegate")
    val isDelegate: Int?,
    @field:Json(name = "delegate_name")
    val delegateName: String?,
    @field:Json(name = "delegate_phone")
    val delegatePhone: String?,
    @field:Json(name = "company_name")
    val companyName: String?,
)
