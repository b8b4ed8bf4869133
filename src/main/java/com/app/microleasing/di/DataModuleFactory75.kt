package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.VehicleApiSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This variant injects MobileApi; DataModuleFactory76 builds the same type without arguments.
 */
internal object DataModuleFactory75 : Lambda<VehicleApiSource>(2), Function2<Scope, ParametersHolder, VehicleApiSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	VehicleApiSource = VehicleApiSource(scope.get<MobileApi>())
}
