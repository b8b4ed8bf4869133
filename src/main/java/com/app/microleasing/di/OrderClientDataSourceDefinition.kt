package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.OrderClientDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves MobileApi from the scope whenever invoke runs and passes it to OrderClientDataSource.
 */
internal object OrderClientDataSourceDefinition : Lambda<OrderClientDataSource>(2), Function2<Scope, ParametersHolder, OrderClientDataSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	OrderClientDataSource = OrderClientDataSource(scope.get<MobileApi>())
}
