package com.app.microleasing.di

import app.cache.store.ActApiSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda21 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * mobileApi is resolved from the scope by its declared type, and Koin throws if nothing is
     * bound.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ActApiSource(
            mobileApi = scope.get(),
        )
}
