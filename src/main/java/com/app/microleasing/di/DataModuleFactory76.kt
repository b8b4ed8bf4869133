package com.app.microleasing.di

import app.cache.store.VehicleApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds VehicleApiSource with no constructor arguments, so no scope lookup happens here.
 */
internal object DataModuleFactory76 : Lambda<VehicleApiSource>(2), Function2<Scope, ParametersHolder, VehicleApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	VehicleApiSource = VehicleApiSource(
	)
}
