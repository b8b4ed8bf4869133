/*
 * Helpers for Result: map transforms only a success value, there are type checks and unchecked
 * casts, and flatMap hands the whole Result to f.
 */
package com.app.microleasing.utils.retrofitadapter

internal inline fun <T, R> Result<T>.map(f: (T) -> R): Result<R> {
    return when (this) {
        is Result.Success -> Result.Success.Value(f(value))
        is Result.Failure<*> -> this
    }
}

internal val Result<*>.isSuccess
    inline get() = this is Result.Success<*>

internal val Result<*>.isFailure
    inline get() = this is Result.Failure<*>

/**
 * These casts throw ClassCastException when the Result is of the other branch.
 */
internal fun <T> Result<T>.asSuccess(): Result.Success<T> = this as Result.Success<T>

internal fun <T> Result<T>.asFailure(): Result.Failure<*> = this as Result.Failure<*>

internal inline fun <T, R> Result<T>.flatMap(f: (Result<T>) -> Result<R>): Result<R> =
    f(this)
