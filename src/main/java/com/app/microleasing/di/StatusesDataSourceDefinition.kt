package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.StatusesDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies MobileApi to StatusesDataSource; StatusesDataSourceLocalDefinition builds the same type with no
 * arguments.
 */
internal object StatusesDataSourceDefinition : Lambda<StatusesDataSource>(2), Function2<Scope, ParametersHolder, StatusesDataSource> {
	override fun invoke(scope: Scope, params: ParametersHolder): StatusesDataSource =
			StatusesDataSource(scope.get<MobileApi>())
}
