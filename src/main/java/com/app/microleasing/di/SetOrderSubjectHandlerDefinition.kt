/*
 * Koin definition that wraps the scope's unqualified MobileApi in a new SetOrderSubjectHandler
 * each time invoke runs; params plays no part.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.SetOrderSubjectHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetOrderSubjectHandlerDefinition : Lambda<SetOrderSubjectHandler>(2), Function2<Scope, ParametersHolder, SetOrderSubjectHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	SetOrderSubjectHandler = SetOrderSubjectHandler(scope.get<MobileApi>())
}
