package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.SupportApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies MobileApi to SupportApiSource; DataModuleFactory7 builds the same type with no
 * arguments.
 */
internal object DataModuleFactory8 : Lambda<SupportApiSource>(2), Function2<Scope, ParametersHolder, SupportApiSource> {
	override fun invoke(scope: Scope, params: ParametersHolder): SupportApiSource =
			SupportApiSource(scope.get<MobileApi>())
}
