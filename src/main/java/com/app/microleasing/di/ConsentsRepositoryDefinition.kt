/*
 * Builds a ConsentsRepositoryImpl for Koin from two ConsentsService lookups, one per qualifier.
 */
package com.app.microleasing.di

import api.ConsentsService
import app.repository.ConsentsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentsRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The remote-qualified service is passed first and the local-qualified one second.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ConsentsRepositoryImpl(scope.get<ConsentsService>(qualifier = remoteQualifier), scope.get<ConsentsService>(qualifier = localQualifier))
}
