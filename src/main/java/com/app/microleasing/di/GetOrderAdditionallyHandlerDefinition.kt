package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.GetOrderAdditionallyHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetOrderAdditionallyHandler needs MobileApi; the lookup is by type only, so an unqualified binding must exist.
 */
internal object GetOrderAdditionallyHandlerDefinition : Lambda<GetOrderAdditionallyHandler>(2), Function2<Scope, ParametersHolder, GetOrderAdditionallyHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): GetOrderAdditionallyHandler = GetOrderAdditionallyHandler(
			scope.get<MobileApi>())
}
