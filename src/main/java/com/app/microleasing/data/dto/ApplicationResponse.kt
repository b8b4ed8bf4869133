package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * All properties default to null, so a reply missing any key still reads.
 */
@j_2(generateAdapter = true)
data class ApplicationResponse(
    @f_2(name = "button")
    val button: String? = null,
    @f_2(name = "currencies")
    val currencies: List<String>? = null,
    @f_2(name = "fields")
    val fields: List<Field>? = null,
    @f_2(name = "header")
    val header: String? = null,
    @f_2(name = "legalContent")
    val legalContent: String? = null
)
