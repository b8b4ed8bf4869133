/*
 * Koin definition that returns an OrderListDataSource built with no arguments.
 */
package com.app.microleasing.di

import app.cache.store.OrderListDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike OrderListDataSourceDefinition, this builds OrderListDataSource without a MobileApi.
 */
internal object OrderListDataSourceLocalDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Neither scope nor parameterSet is read, so no lookup can fail when this runs.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = OrderListDataSource()
}
