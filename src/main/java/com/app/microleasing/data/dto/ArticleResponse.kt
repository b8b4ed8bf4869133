package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * Plain class: instances compare by identity, not by property values.
 */
@j_2(generateAdapter = true)
class ArticleResponse(
    @f_2(name = "name")
    val name: String? = null,
    @f_2(name = "slug")
    val slug: String? = null,
    @f_2(name = "description")
    val description: String? = null,
    @f_2(name = "content")
    val content: String? = null
)
