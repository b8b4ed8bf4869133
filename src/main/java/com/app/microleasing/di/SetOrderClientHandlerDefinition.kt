/*
 * Koin definition that builds SetOrderClientHandler around the unqualified MobileApi binding; if
 * the scope has none, Koin throws rather than passing null.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.SetOrderClientHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetOrderClientHandlerDefinition : Lambda<SetOrderClientHandler>(2), Function2<Scope, ParametersHolder, SetOrderClientHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	SetOrderClientHandler = SetOrderClientHandler(scope.get<MobileApi>())
}
