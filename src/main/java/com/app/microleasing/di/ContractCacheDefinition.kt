/*
 * Koin definition that builds ContractCache with no constructor arguments; scope and params are
 * ignored, so nothing is looked up.
 */
package com.app.microleasing.di

import app.cache.store.ContractCache
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContractCacheDefinition : Lambda<ContractCache>(2), Function2<Scope, ParametersHolder, ContractCache> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	ContractCache = ContractCache(
	)
}
