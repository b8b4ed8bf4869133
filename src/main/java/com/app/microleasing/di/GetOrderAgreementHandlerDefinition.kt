package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.GetOrderAgreementHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetOrderAgreementHandler wraps MobileApi, resolved by type without a qualifier when this definition
 * runs.
 */
internal object GetOrderAgreementHandlerDefinition : Lambda<GetOrderAgreementHandler>(2), Function2<Scope, ParametersHolder, GetOrderAgreementHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): GetOrderAgreementHandler = GetOrderAgreementHandler(
			scope.get<MobileApi>())
}
