package com.app.microleasing.utils.retrofitadapter

import bd.x_2
import com.app.microleasing.network.exceptions.HttpException
import rd.b_2
import rd.d_2
import rd.s_2
import java.io.IOException

internal class ResultCall<T>(
    proxy: b_2<T>
) : CallDelegate<T, Result<T>>(proxy) {
    /**
     * Both callbacks below wrap the outcome in a Result and report it through callback.a. Errors
     * reach callers as Failure values, not as exceptions.
     */
    override fun enqueueImpl(callback: d_2<Result<T>>) {
        proxy.enqueue(ResultCallback(this, callback))
    }

    override fun timeout(): x_2 = proxy.timeout()

    private class ResultCallback<T>(
        private val proxy: ResultCall<T>,
        private val callback: d_2<Result<T>>
    ) : d_2<T> {
        override fun a(call: b_2<T>, response: s_2<T>) {
            val result = if (response.a()) {
                Result.Success.HttpResponse(
                    value = response.b,
                    statusCode = response.a.m,
                    statusMessage = response.a.l,
                    url = call.request().b.j
                )
            } else {
                // A non-success response becomes HttpError, carrying its code and message. The
                // value used as url on success goes into body.
                Result.Failure.HttpError(
                    error = HttpException(
                        statusCode = response.a.m,
                        statusMessage = response.a.l,
                        body = call.request().b.j
                    )
                )
            }
            callback.a(proxy, s_2.b(result))
        }

        override fun b(call: b_2<T>, error: Throwable) {
            // retrofit2.HttpException becomes the app's HttpException, kept as cause. Every other
            // throwable, IOException included, becomes Failure.Error.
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
            callback.a(proxy, s_2.b(result))
        }
    }

    /**
     * The wrapped call is cloned too, so the copy can be enqueued on its own.
     */
    override fun cloneImpl(): ResultCall<T> = ResultCall(proxy.clone())
}
