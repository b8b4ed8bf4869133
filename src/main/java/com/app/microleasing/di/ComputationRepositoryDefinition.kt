/*
 * Builds a ComputationRepositoryImpl for Koin from one ComputationService resolved under the
 * remote qualifier.
 */
package com.app.microleasing.di

import api.ComputationService
import app.repository.ComputationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComputationRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ComputationRepositoryImpl(scope.get<ComputationService>(qualifier = remoteQualifier))
}
