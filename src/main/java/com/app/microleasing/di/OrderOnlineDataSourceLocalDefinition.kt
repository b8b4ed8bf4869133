package com.app.microleasing.di

import app.cache.store.OrderOnlineDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object OrderOnlineDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * OrderOnlineDataSource is constructed with no scope lookups, so it needs no prior binding.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        OrderOnlineDataSource()
}
