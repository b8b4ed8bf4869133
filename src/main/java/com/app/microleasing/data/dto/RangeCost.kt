package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * Both bounds are optional and default to null when absent.
 */
@j_2(generateAdapter = true)
data class RangeCost(
    @field:f_2(name = "max") val max: Int? = null,
    @field:f_2(name = "min") val min: Int? = null,
)
