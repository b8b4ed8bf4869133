package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ContractHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ContractHandler depends only on MobileApi, resolved by type with no qualifier or parameters.
 */
internal object DataModuleFactory84 : Lambda<ContractHandler>(2), Function2<Scope, ParametersHolder, ContractHandler> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): ContractHandler = ContractHandler(
			scope.get<MobileApi>())
}
