package com.app.microleasing.data.mapper

/**
 *  Мапперы конвертируют модели между слоями
 */
interface Mapper<in F, out T> {

    /**
     * Conversion is one-way. The reverse direction needs its own mapper, as the MSI pair shows.
     */
    fun map(from: F): T
}
