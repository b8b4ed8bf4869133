package com.app.microleasing.di

import app.cache.store.LeaseApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds LeaseApiSource with no arguments; DataModuleFactory82 builds it around MobileApi instead.
 */
internal object DataModuleFactory81 : Lambda<LeaseApiSource>(2), Function2<Scope, ParametersHolder, LeaseApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	LeaseApiSource = LeaseApiSource(
	)
}
