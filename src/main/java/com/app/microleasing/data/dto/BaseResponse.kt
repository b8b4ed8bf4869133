package com.app.microleasing.data.dto

import k9.f_2
import k9.j_2

/**
 * data is a var so the adapter can assign it after no-argument construction.
 */
@j_2(generateAdapter = true)
class BaseResponse<T> {
    @f_2(name = "data")
    var data: T? = null
}
