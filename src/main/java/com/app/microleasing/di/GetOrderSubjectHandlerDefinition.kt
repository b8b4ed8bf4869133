package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.GetOrderSubjectHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * GetOrderSubjectHandler takes MobileApi looked up by type; Koin throws if no definition matches.
 */
internal object GetOrderSubjectHandlerDefinition : Lambda<GetOrderSubjectHandler>(2), Function2<Scope, ParametersHolder, GetOrderSubjectHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	GetOrderSubjectHandler = GetOrderSubjectHandler(scope.get<MobileApi>())
}
