/*
 * Koin definition that builds a NewsListDataSource from the scope's MobileApi. The passed
 * parameters are unused, and a missing MobileApi throws.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.NewsListDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsListDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = NewsListDataSource(scope.get<MobileApi>())
}
