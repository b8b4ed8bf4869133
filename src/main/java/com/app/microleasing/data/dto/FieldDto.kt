/*
 * Describes a group read from JSON: a header, a position and a type, plus a list of elements. Each
 * element carries text fields, values, rules with a type list and min/max bounds, and limits on
 * size, file counts and accepted files. The element's list payload has type T, so one shape serves
 * different list contents. Every property is nullable but has no default, except uniqueName, so
 * missing keys simply read as null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldDto<out T>(
    @Json(name = "elements")
    val elements: List<ElementDto<T>>?,
    @Json(name = "header")
    val header: String?,
    @Json(name = "position")
    val position: Int?,
    @Json(name = "type")
    val type: String?
) {
    @JsonClass(generateAdapter = true)
    data class ElementDto<out T>(
        @Json(name = "class")
        val classX: String?,
        @Json(name = "comment")
        val comment: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "first_value")
        val firstValue: String?,
        @Json(name = "list")
        val list: T?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "position")
        val position: Int?,
        @Json(name = "required")
        val required: Boolean?,
        @Json(name = "rules")
        val rules: RulesDto?,
        @Json(name = "limits")
        val docsLimits: DocumentLimitsDto?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "type")
        val type: String?,
        @Json(name = "value")
        val value: String?,
        @Json(name = "values")
        val values: List<Int>?,
        @Json(name = "selected_value")
        val selectedValue: String?,
        @Json(name = "default_value")
        val defaultValue: String?,
        @Transient
        var uniqueName: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class RulesDto(
            @Json(name = "type")
            val type: List<Int>?,
            @Json(name = "max")
            val max: Int?,
            @Json(name = "min")
            val min: Int?
        )

        @JsonClass(generateAdapter = true)
        data class DocumentLimitsDto(
            @Json(name = "maxSize")
            val maxSize: Int?,
            @Json(name = "minFiles")
            val minFiles: Int?,
            @Json(name = "maxFiles")
            val maxFiles: Int?,
            @Json(name = "acceptedFiles")
            val acceptedFiles: String?
        )
    }
}
