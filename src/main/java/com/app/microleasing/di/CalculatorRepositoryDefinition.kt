/*
 * Builds a CalculatorRepositoryImpl for Koin from two CalculatorService lookups told apart by
 * qualifier.
 */
package com.app.microleasing.di

import api.CalculatorService
import app.repository.CalculatorRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatorRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The local-qualified service is passed first and the remote one second, so swapping them
     * changes which source each parameter gets.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder):Any = CalculatorRepositoryImpl(scope.get<CalculatorService>(qualifier = localQualifier), scope.get<CalculatorService>(qualifier = remoteQualifier))
}
