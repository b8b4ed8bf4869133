/*
 * Builds a NewsRepositoryImpl for Koin from two NewsListService lookups that differ only in
 * qualifier.
 */
package com.app.microleasing.di

import api.NewsListService
import app.repository.NewsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The local-qualified service is passed first and the remote one second.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = NewsRepositoryImpl(scope.get<NewsListService>(qualifier = localQualifier), scope.get<NewsListService>(qualifier = remoteQualifier))
}
