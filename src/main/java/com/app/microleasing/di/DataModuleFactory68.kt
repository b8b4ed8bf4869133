package com.app.microleasing.di

import app.cache.store.ProfileApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProfileApiSource with no arguments, so nothing is resolved from the scope.
 */
internal object DataModuleFactory68 : Lambda<ProfileApiSource>(2), Function2<Scope, ParametersHolder, ProfileApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	ProfileApiSource = ProfileApiSource(
	)
}
