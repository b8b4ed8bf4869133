/*
 * Wraps a Retrofit call so its outcome arrives as a Result instead of an error callback. enqueue
 * passes a ResultCallback to the wrapped call, which turns HTTP responses and failures into
 * Success or Failure and reports both as a successful Response. Each clone wraps a clone of the
 * wrapped call, so a fresh request can be enqueued.
 */
package com.app.microleasing.utils.retrofitadapter

import okio.Timeout
import com.app.microleasing.network.exceptions.HttpException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

internal class ResultCall<T>(
    proxy: Call<T>
) : CallDelegate<T, Result<T>>(proxy) {
    /**
     * Both callbacks below wrap the outcome in a Result and report it through callback.onResponse. Errors
     * reach callers as Failure values, not as exceptions.
     */
    override fun enqueueImpl(callback: Callback<Result<T>>) {
        proxy.enqueue(ResultCallback(this, callback))
    }

    override fun timeout(): Timeout = proxy.timeout()

    private class ResultCallback<T>(
        private val proxy: ResultCall<T>,
        private val callback: Callback<Result<T>>
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // isSuccessful means a 2xx code. The body is cast unchecked, so a response with no
            // body yields a Success whose value is null.
            val result = if (response.isSuccessful) {
                Result.Success.HttpResponse(
                    value = response.body() as T,
                    statusCode = response.code(),
                    statusMessage = response.message(),
                    url = call.request().url.toString()
                )
            } else {
                // A non-2xx code, e.g. 404, becomes an HttpError carrying that code, the message
                // and the request url in the exception's body field.
                Result.Failure.HttpError(
                    error = HttpException(
                        statusCode = response.code(),
                        statusMessage = response.message(),
                        body = call.request().url.toString()
                    )
                )
            }
            // Passing the ResultCall rather than the inner call means the caller's callback sees
            // the call it enqueued.
            callback.onResponse(proxy, Response.success(result))
        }

        override fun onFailure(call: Call<T>, error: Throwable) {
            // A retrofit2.HttpException becomes an HttpError with its code; every other throwable,
            // IOException included, becomes a plain Error.
            val result = when (error) {
                is retrofit2.HttpException -> Result.Failure.HttpError(
                    error = HttpException(
                        statusCode = error.code(),
                        statusMessage = error.message(),
                        cause = error
                    )
                )

                is IOException -> Result.Failure.Error(error)

                else -> {
                    Result.Failure.Error(error)
                }
            }
            callback.onResponse(proxy, Response.success(result))
        }
    }

    override fun cloneImpl(): ResultCall<T> = ResultCall(proxy.clone())
}
