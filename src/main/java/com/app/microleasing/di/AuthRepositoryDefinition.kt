/*
 * Builds an AuthRepositoryImpl for Koin from a remote AuthService and a Mapper looked up by name.
 */
package com.app.microleasing.di

import api.AuthService
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.data.repository.AuthRepositoryImpl
import com.app.microleasing.ui.model.LoginResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The mapper is passed as a named argument, so its position does not matter, but a Mapper must be
 * registered under that name qualifier or resolution fails.
 */
internal object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    // The mapper's type arguments are taken from AuthRepositoryImpl's parameter; the lookup is by Mapper.
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = AuthRepositoryImpl(scope.get<AuthService>(qualifier = remoteQualifier), mapper = scope.get<Mapper<LoginResponse, LoginResult>>(qualifier = named("LoginResultMapper")))
}
