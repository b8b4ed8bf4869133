package com.app.microleasing.di

import app.cache.store.SupportApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SupportApiSource with no arguments, unlike DataModuleFactory8, which passes MobileApi.
 */
internal object DataModuleFactory7 : Lambda<SupportApiSource>(2), Function2<Scope, ParametersHolder, SupportApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	SupportApiSource = SupportApiSource(
	)
}
