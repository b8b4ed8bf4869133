package com.app.microleasing.di

import app.cache.store.SessionStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda25 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * The type of mobileApi must be bound, or resolution fails when this factory runs.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        SessionStore(
            mobileApi = scope.get(),
        )
}
