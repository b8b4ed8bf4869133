/*
 * Koin definition that builds SetOrderConditionsHandler from MobileApi, looked up by type alone
 * with no qualifier or parameters; the params argument is ignored.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.SetOrderConditionsHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetOrderConditionsHandlerDefinition : Lambda<SetOrderConditionsHandler>(2), Function2<Scope, ParametersHolder, SetOrderConditionsHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	SetOrderConditionsHandler = SetOrderConditionsHandler(scope.get<MobileApi>())
}
