package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ConfirmSmsHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ConfirmSmsHandler wraps MobileApi, resolved by type without a qualifier when this definition
 * runs.
 */
internal object DataModuleFactory90 : Lambda<ConfirmSmsHandler>(2), Function2<Scope, ParametersHolder, ConfirmSmsHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): ConfirmSmsHandler = ConfirmSmsHandler(
			scope.get<MobileApi>())
}
