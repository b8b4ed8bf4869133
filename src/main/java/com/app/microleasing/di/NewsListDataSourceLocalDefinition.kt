/*
 * Koin definition that returns a NewsListDataSource from its no-argument constructor.
 */
package com.app.microleasing.di

import app.cache.store.NewsListDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike NewsListDataSourceDefinition, this builds NewsListDataSource with no MobileApi.
 */
internal object NewsListDataSourceLocalDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Reads neither scope nor parameterSet, so no other binding has to exist first.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = NewsListDataSource()
}
