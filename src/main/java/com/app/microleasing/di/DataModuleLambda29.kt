package com.app.microleasing.di

import app.cache.store.ConfigStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda29 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * mobileApi resolves by type, and a missing binding makes Koin throw here.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ConfigStore(
            mobileApi = scope.get(),
        )
}
