/*
 * A sealed result type for network calls. Success carries a value, optionally with HTTP status
 * data; Failure carries a throwable, and HttpError exposes status fields taken from its
 * HttpException. Because both branches are sealed, a when over Result can be exhaustive, as the
 * operators are.
 */
package com.app.microleasing.utils.retrofitadapter

import com.app.microleasing.network.exceptions.HttpException

sealed class Result<out T> {
    sealed class Success<T> : Result<T>() {
        abstract val value: T

        class Value<T>(override val value: T) : Success<T>()

        data class HttpResponse<T>(
            override val value: T,
            override val statusCode: Int,
            override val statusMessage: String? = null,
            override val url: String? = null
        ) : Success<T>(),
            com.app.microleasing.utils.retrofitadapter.HttpResponse

        /**
         * A success with no body. Its value getter throws, so toString is overridden to avoid
         * reading it.
         */
        object Empty : Success<Nothing>() {
            override val value: Nothing
                get() = throw IllegalStateException("No value")

            override fun toString(): String {
                return "Success"
            }
        }

        override fun toString(): String {
            return "Success($value)"
        }
    }

    /**
     * Failure is Result<Nothing>, so one failure instance fits any Result<T>.
     */
    sealed class Failure<E : Throwable>(open val error: E? = null) : Result<Nothing>() {
        class Error(override val error: Throwable) : Failure<Throwable>(error)

        class HttpError(
            override val error: HttpException
        ) : Failure<HttpException>(),
            com.app.microleasing.utils.retrofitadapter.HttpResponse {
            override val statusCode: Int
                get() = error.statusCode
            override val statusMessage: String?
                get() = error.statusMessage
            override val url: String?
                get() = error.body
        }

        override fun toString(): String {
            return "Failure($error)"
        }
    }
}
