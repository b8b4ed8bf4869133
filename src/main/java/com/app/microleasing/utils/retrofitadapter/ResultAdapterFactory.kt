package com.app.microleasing.utils.retrofitadapter

import adapter.ResultCallAdapter
import rd.b_2
import rd.c
import rd.t
import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ResultAdapterFactory : c.a_2() {
    /**
     * Only b_2<Result<...>> return types are handled. Null lets other factories take any other
     * type.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: t): c<*, *>? {
        val rawCallType = c.a_2.getRawType(returnType)
        if (rawCallType == b_2::class.java && returnType is ParameterizedType) {
            val callInnerType = c.a_2.getParameterUpperBound(0, returnType)
            val rawReturnType = c.a_2.getRawType(callInnerType)
            if (rawReturnType == Result::class.java) {
                // A Result without a type argument is given Void as its response type.
                return if (callInnerType is ParameterizedType) {
                    val responseType =
                        c.a_2.getParameterUpperBound(0, callInnerType)
                    ResultCallAdapter<Result<*>, Any>(responseType)
                } else ResultCallAdapter<Result<*>, Void>(Void::class.java)
            }
        }
        return null
    }
}
