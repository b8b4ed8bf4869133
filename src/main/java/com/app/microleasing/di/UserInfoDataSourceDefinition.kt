/*
 * Koin definition that builds a UserInfoDataSource around the MobileApi instance resolved from the
 * calling scope.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.UserInfoDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This variant injects MobileApi; UserInfoDataSourceLocalDefinition builds the same type without arguments.
 */
internal object UserInfoDataSourceDefinition : Lambda<UserInfoDataSource>(2), Function2<Scope, ParametersHolder, UserInfoDataSource> {
	/**
	 * The lookup has no qualifier or parameters, so only an unqualified MobileApi binding matches,
	 * and Koin throws when there is none.
	 */
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	UserInfoDataSource = UserInfoDataSource(scope.get<MobileApi>())
}
