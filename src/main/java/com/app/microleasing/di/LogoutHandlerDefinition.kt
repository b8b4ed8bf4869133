/*
 * Koin definition that builds LogoutHandler around MobileApi resolved by type alone, so the scope
 * needs an unqualified MobileApi binding or Koin throws.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.LogoutHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutHandlerDefinition : Lambda<LogoutHandler>(2), Function2<Scope, ParametersHolder, LogoutHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	LogoutHandler = LogoutHandler(
			scope.get<MobileApi>())
}
