/*
 * Builds a SignUpRepositoryImpl for Koin and passes the RegistrationService resolved under the
 * remote qualifier as its remoteDataSource argument.
 */
package com.app.microleasing.di

import api.RegistrationService
import com.app.microleasing.data.repository.SignUpRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = SignUpRepositoryImpl(remoteDataSource = scope.get<RegistrationService>(qualifier = remoteQualifier))
}
