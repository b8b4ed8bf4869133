/*
 * Koin definition that builds MSIRepositoryImpl from two different services, MsiService and
 * MsiRequestService, both resolved from the scope under primaryQualifier.
 */
package com.app.microleasing.di

import api.MsiRequestService
import api.MsiService
import app.repository.MSIRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MSIRepositoryDefinition : Lambda<MSIRepositoryImpl>(2), Function2<Scope, ParametersHolder, MSIRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): MSIRepositoryImpl {
		val msiService = scope.get<MsiService>(qualifier=primaryQualifier, parameters=null)
		val requestService = scope.get<MsiRequestService>(qualifier=primaryQualifier, parameters=null)
		// Arguments are passed by position, MsiService first and MsiRequestService second; if
		// either lookup fails, Koin throws before construction.
		return MSIRepositoryImpl(msiService, requestService)
	}
}
