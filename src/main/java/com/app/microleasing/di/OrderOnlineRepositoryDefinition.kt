/*
 * Koin definition that builds OrderOnlineRepositoryImpl from two OrderOnlineService instances
 * resolved from the scope under primaryQualifier and secondaryQualifier.
 */
package com.app.microleasing.di

import api.OrderOnlineService
import app.repository.OrderOnlineRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderOnlineRepositoryDefinition : Lambda<OrderOnlineRepositoryImpl>(2), Function2<Scope, ParametersHolder, OrderOnlineRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): OrderOnlineRepositoryImpl {
		// Both lookups run before construction, so a missing binding for either qualifier makes
		// Koin throw and no repository is built.
		val primaryService = scope.get<OrderOnlineService>(qualifier=primaryQualifier, parameters=null)
		val secondaryService = scope.get<OrderOnlineService>(qualifier=secondaryQualifier, parameters=null)
		// The constructor takes local (secondary) first, remote (primary) second, by position.
		return OrderOnlineRepositoryImpl(secondaryService,
				primaryService)
	}
}
