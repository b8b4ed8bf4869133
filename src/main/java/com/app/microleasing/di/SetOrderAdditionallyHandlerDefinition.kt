/*
 * Koin definition that builds SetOrderAdditionallyHandler around MobileApi resolved by type with
 * no qualifier; the lookup happens on each invoke and params is unused.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.SetOrderAdditionallyHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetOrderAdditionallyHandlerDefinition : Lambda<SetOrderAdditionallyHandler>(2), Function2<Scope, ParametersHolder, SetOrderAdditionallyHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	SetOrderAdditionallyHandler = SetOrderAdditionallyHandler(scope.get<MobileApi>())
}
