/*
 * Resolves the scope's MobileApi and wraps it in a CalculatorDataSource; DataModule registers this
 * as the remote-qualified CalculatorDataSource single.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.CalculatorDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiCalculatorDataSourceDefinition : Function2<Scope, ParametersHolder, CalculatorDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CalculatorDataSource {
        val mobileApi = p1.get<MobileApi>()
        return CalculatorDataSource(
            mobileApi
        )
    }
}
