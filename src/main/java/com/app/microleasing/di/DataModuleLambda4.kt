package com.app.microleasing.di

import app.cache.store.PaymentApiSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda4 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * PaymentApiSource needs a binding for the type of mobileApi, and Koin throws otherwise.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        PaymentApiSource(
            mobileApi = scope.get(),
        )
}
