/*
 * Builds a ComputationDataSource for Koin and fills mobileApi with whatever the scope binds for
 * that parameter's type; the lookup throws if nothing is bound.
 */
package com.app.microleasing.di

import app.cache.store.ComputationDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ComputationDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ComputationDataSource(
            mobileApi = scope.get(),
        )
}
