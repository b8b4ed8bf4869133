package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * Every property defaults to null, so any subset of keys can be missing when read.
 */
@j_2(generateAdapter = true)
data class ApplicationRequest(
    @f_2(name = "name")
    val name: String? = null,
    @f_2(name = "phone")
    val phone: String? = null,
    @f_2(name = "price")
    val price: Float? = null,
    @f_2(name = "currency")
    val currency:String? = null,
    @f_2(name = "is_personal_data_agree")
    var isPersonalDataAgree: Boolean? = null
)
