package com.app.microleasing.di

import app.cache.store.BillingApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike BillingApiSourceDefinition, this builds BillingApiSource without a MobileApi.
 */
internal object BillingSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = BillingApiSource()
}
