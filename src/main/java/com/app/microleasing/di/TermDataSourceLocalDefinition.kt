package com.app.microleasing.di

import app.cache.store.TermDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object TermDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * There are no scope lookups, so creating TermDataSource never hits a missing binding.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        TermDataSource()
}
