/*
 * A Retrofit call-adapter factory that claims methods returning Call<Result<T>> and hands them to
 * ResultCallAdapter with T as the body type to parse.
 */
package com.app.microleasing.utils.retrofitadapter

import adapter.ResultCallAdapter
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResultAdapterFactory : CallAdapter.Factory() {
    /**
     * Only Call<Result<...>> return types are handled. Null lets other factories take any other
     * type.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawCallType = getRawType(returnType)
        // A raw Call with no type argument is skipped.
        if (rawCallType == Call::class.java && returnType is ParameterizedType) {
            val callInnerType = getParameterUpperBound(0, returnType)
            val rawReturnType = getRawType(callInnerType)
            if (rawReturnType == Result::class.java) {
                // Result<Foo> gives Foo as the response type; a bare Result with no type argument
                // falls back to Void.
                return if (callInnerType is ParameterizedType) {
                    val responseType =
                        getParameterUpperBound(0, callInnerType)
                    ResultCallAdapter<Result<*>, Any>(responseType)
                } else ResultCallAdapter<Result<*>, Void>(Void::class.java)
            }
        }
        return null
    }
}
