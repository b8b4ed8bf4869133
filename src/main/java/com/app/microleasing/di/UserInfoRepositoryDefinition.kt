/*
 * Koin definition that builds UserInfoRepositoryImpl from two UserInfoService instances resolved
 * from the scope under primaryQualifier and secondaryQualifier.
 */
package com.app.microleasing.di

import api.UserInfoService
import app.repository.UserInfoRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserInfoRepositoryDefinition : Lambda<UserInfoRepositoryImpl>(2), Function2<Scope, ParametersHolder, UserInfoRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): UserInfoRepositoryImpl {
		val primaryService = scope.get<UserInfoService>(qualifier=primaryQualifier, parameters=null)
		val secondaryService = scope.get<UserInfoService>(qualifier=secondaryQualifier, parameters=null)
		// Primary goes first and secondary second by position, the reverse of
		// OrderOnlineRepositoryDefinition; swapping them would still compile because both have the
		// same type.
		return UserInfoRepositoryImpl(primaryService, secondaryService)
	}
}
