package com.app.microleasing.di

import app.cache.store.TermDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object TermDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * TermDataSource depends on whatever is bound for the type of mobileApi in the current scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        TermDataSource(
            mobileApi = scope.get(),
        )
}
