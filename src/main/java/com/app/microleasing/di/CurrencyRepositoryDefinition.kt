/*
 * Builds a CurrencyRepositoryImpl for Koin from one CurrencyService resolved under the remote
 * qualifier.
 */
package com.app.microleasing.di

import api.CurrencyService
import app.repository.CurrencyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = CurrencyRepositoryImpl(scope.get<CurrencyService>(qualifier = remoteQualifier))
}
