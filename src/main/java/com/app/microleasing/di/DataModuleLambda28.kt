package com.app.microleasing.di

import app.cache.store.ConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda28 : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * ConfigStore is built without any lookup in the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ConfigStore()
}
