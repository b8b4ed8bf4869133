package com.app.microleasing.di

import app.cache.store.OrderClientDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds OrderClientDataSource with no arguments; OrderClientDataSourceDefinition builds it around MobileApi instead.
 */
internal object OrderClientDataSourceLocalDefinition : Lambda<OrderClientDataSource>(2), Function2<Scope, ParametersHolder, OrderClientDataSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	OrderClientDataSource = OrderClientDataSource(
	)
}
