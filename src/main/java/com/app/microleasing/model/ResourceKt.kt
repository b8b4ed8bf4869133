/*
 * Routes a Resource to the callback for its state on the main dispatcher, suspending the caller
 * until that callback finishes.
 */
@file:JvmName("ResourceKt")

package com.app.microleasing.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> Resource<T>.fold(
    onSuccess: suspend (T) -> Unit,
    onFail: (suspend (Throwable) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {

    withContext(Dispatchers.Main) {
        // A Fail with a null error still reaches onFail, with a new empty Exception.
        when (this@fold) {
            is Resource.Fail -> onFail?.invoke(error ?: Exception())
            is Resource.Success -> onSuccess.invoke(value)
            is Resource.Loading -> onLoading?.invoke()
        }
    }

}
