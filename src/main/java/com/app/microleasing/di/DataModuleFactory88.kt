package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.LoginHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LoginHandler needs MobileApi; the lookup is by type only, so an unqualified binding must exist.
 */
internal object DataModuleFactory88 : Lambda<LoginHandler>(2), Function2<Scope, ParametersHolder, LoginHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): LoginHandler = LoginHandler(
			scope.get<MobileApi>())
}
