package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.CalculatorHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CalculatorHandler takes MobileApi looked up by type; Koin throws if no definition matches.
 */
internal object DataModuleFactory86 : Lambda<CalculatorHandler>(2), Function2<Scope, ParametersHolder, CalculatorHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	CalculatorHandler = CalculatorHandler(scope.get<MobileApi>())
}
