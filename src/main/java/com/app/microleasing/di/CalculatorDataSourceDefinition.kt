/*
 * Creates a CalculatorDataSource from the Koin scope, passing one dependency that is resolved by
 * the parameter's inferred type with no qualifier.
 */
package com.app.microleasing.di

import app.cache.store.CalculatorDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object CalculatorDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        CalculatorDataSource(
            scope.get(),
        )
}
