package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.BillingApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passes MobileApi into BillingApiSource; BillingSourceDefinition builds the same type without it.
 */
internal object BillingApiSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = BillingApiSource(scope.get<MobileApi>())
}
