package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.LeaseApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves MobileApi from the scope whenever invoke runs and passes it to LeaseApiSource.
 */
internal object DataModuleFactory82 : Lambda<LeaseApiSource>(2), Function2<Scope, ParametersHolder, LeaseApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	LeaseApiSource = LeaseApiSource(scope.get<MobileApi>())
}
