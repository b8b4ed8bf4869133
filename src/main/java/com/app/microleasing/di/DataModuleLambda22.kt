package com.app.microleasing.di

import app.cache.store.CacheRepository
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda22 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * CacheRepository needs nothing from the scope, so no other binding has to exist first.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        CacheRepository()
}
