/*
 * Holds an optional Age and an optional list of calculator subjects, both null when absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectResponse (

    @Json(name="age") val age : Age? = null,
    @Json(name="subject") val subject : List<CalculatorSubject>? = null
)
