/*
 * Koin definition that creates a CalculatorDataSource with no arguments; it reads neither the
 * scope nor the passed parameters.
 */
package com.app.microleasing.di

import app.cache.store.CalculatorDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalculatorDataSourceNoArgsDefinition : Function2<Scope, ParametersHolder, CalculatorDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CalculatorDataSource {
        return CalculatorDataSource()
    }
}
