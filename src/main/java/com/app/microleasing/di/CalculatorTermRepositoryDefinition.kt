/*
 * Builds a CalculatorTermRepositoryImpl for Koin from the single TermService resolved under the
 * remote qualifier.
 */
package com.app.microleasing.di

import api.TermService
import app.repository.CalculatorTermRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatorTermRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = CalculatorTermRepositoryImpl(scope.get<TermService>(qualifier = remoteQualifier))
}
