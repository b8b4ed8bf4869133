/*
 * Koin definition that builds LogoutRepositoryImpl from a single LogoutService taken from the
 * scope; params is ignored.
 */
package com.app.microleasing.di

import api.LogoutService
import app.repository.LogoutRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutRepositoryDefinition : Lambda<LogoutRepositoryImpl>(2), Function2<Scope, ParametersHolder, LogoutRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): LogoutRepositoryImpl {
		// Looked up under primaryQualifier only; a missing binding makes Koin throw here.
		val logoutService = scope.get<LogoutService>(qualifier=primaryQualifier, parameters=null)
		return LogoutRepositoryImpl(logoutService)
	}
}
