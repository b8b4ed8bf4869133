package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * Not a data class, so equality and hashing go by identity.
 */
@j_2(generateAdapter = true)
class BannerResponse(
    @f_2(name = "image")
    val image: String? = null,
    @f_2(name = "type")
    val type: String? = null,
    @f_2(name = "slug")
    val slug: String? = null,
    @f_2(name = "link")
    val link: String? = null
)
