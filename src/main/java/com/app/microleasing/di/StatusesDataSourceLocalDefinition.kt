/*
 * Koin definition that returns a StatusesDataSource built through its no-argument constructor.
 */
package com.app.microleasing.di

import app.cache.store.StatusesDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds StatusesDataSource with no arguments, unlike StatusesDataSourceDefinition, which passes MobileApi.
 */
internal object StatusesDataSourceLocalDefinition : Lambda<StatusesDataSource>(2), Function2<Scope, ParametersHolder, StatusesDataSource> {
	/**
	 * scope and params are never read, so this succeeds even when MobileApi has no binding.
	 */
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	StatusesDataSource = StatusesDataSource(
	)
}
