/*
 * Builds an OrderOnlineDataSource from one unqualified dependency that is resolved from the Koin
 * scope by the constructor parameter's type.
 */
package com.app.microleasing.di

import app.cache.store.OrderOnlineDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object OrderOnlineDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        OrderOnlineDataSource(
            scope.get(),
        )
}
