/*
 * Builds a SearchRepositoryImpl for Koin from two NewsService lookups, with the local-qualified
 * one first and the remote-qualified one second.
 */
package com.app.microleasing.di

import api.NewsService
import app.repository.SearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = SearchRepositoryImpl(scope.get<NewsService>(qualifier = localQualifier), scope.get<NewsService>(qualifier = remoteQualifier))
}
