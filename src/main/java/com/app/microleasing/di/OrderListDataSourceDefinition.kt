package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.OrderListDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passes MobileApi into OrderListDataSource; OrderListDataSourceLocalDefinition builds the same type without it.
 */
internal object OrderListDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = OrderListDataSource(scope.get<MobileApi>())
}
