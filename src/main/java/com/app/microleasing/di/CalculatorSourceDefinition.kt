/*
 * Koin-style factory that creates a CalculatorDataSource through its no-argument constructor, with
 * no scope lookups.
 */
package com.app.microleasing.di

import app.cache.store.CalculatorDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike CalculatorApiSourceDefinition, this builds CalculatorDataSource without a MobileApi.
 */
internal object CalculatorSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each invoke yields a separate instance.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = CalculatorDataSource()
}
