/*
 * Koin-style factory that builds an AgreementContentRepositoryImpl from two
 * AgreementContentService lookups, told apart only by qualifier.
 */
package com.app.microleasing.di

import api.AgreementContentService
import app.repository.AgreementContentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AgreementContentRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are positional: the remote-qualified service goes first and the local-qualified
     * one second.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = AgreementContentRepositoryImpl(scope.get<AgreementContentService>(qualifier = remoteQualifier), scope.get<AgreementContentService>(qualifier = localQualifier))
}
