/*
 * Builds a CurrencyDataSource whose mobileApi comes from the Koin scope by type, so that binding
 * has to be registered before resolution.
 */
package com.app.microleasing.di

import app.cache.store.CurrencyDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object CurrencyDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        CurrencyDataSource(
            mobileApi = scope.get(),
        )
}
