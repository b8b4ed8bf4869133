package com.app.microleasing.di

import app.cache.store.UserInfoDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds UserInfoDataSource with no constructor arguments, so no scope lookup happens here.
 */
internal object UserInfoDataSourceLocalDefinition : Lambda<UserInfoDataSource>(2), Function2<Scope, ParametersHolder, UserInfoDataSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	UserInfoDataSource = UserInfoDataSource(
	)
}
