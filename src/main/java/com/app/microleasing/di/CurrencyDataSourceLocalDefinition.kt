package com.app.microleasing.di

import app.cache.store.CurrencyDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object CurrencyDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * CurrencyDataSource is built with no dependencies, and the scope is never queried here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        CurrencyDataSource()
}
