/*
 * Models an operation's state as loading, success with a value, or failure with an optional error
 * and payload; only Success exposes value.
 */
package com.app.microleasing.model

sealed class Resource<out T> {

    object Loading : Resource<Nothing>()
    data class Success<T>(override val value: T) : Resource<T>()
    data class Fail<T>(val error: Throwable? = null, val valueError: T? = null) : Resource<T>()

    open val value: T?
        get() {
            return null
        }

    val errorMessage: String?
        get() {
            return (this as? Fail)?.error?.message
        }
}
