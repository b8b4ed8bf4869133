package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.GetOrderConditionsHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetOrderConditionsHandler depends only on MobileApi, resolved by type with no qualifier or parameters.
 */
internal object GetOrderConditionsHandlerDefinition : Lambda<GetOrderConditionsHandler>(2), Function2<Scope, ParametersHolder, GetOrderConditionsHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): GetOrderConditionsHandler = GetOrderConditionsHandler(
			scope.get<MobileApi>())
}
