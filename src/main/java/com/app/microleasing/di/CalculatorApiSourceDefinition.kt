/*
 * Builds a CalculatorDataSource for Koin around the MobileApi resolved from the scope without a
 * qualifier.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.CalculatorDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatorApiSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = CalculatorDataSource(scope.get<MobileApi>())
}
