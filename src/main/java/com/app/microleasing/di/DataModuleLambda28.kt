package com.app.microleasing.di

import app.cache.store.ConfigStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda28 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * ConfigStore is built without any lookup in the scope.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ConfigStore()
}
