/*
 * Builds an ArticlesRepositoryImpl for Koin from two ArticleFetchService lookups, one per
 * qualifier, and returns it as Any so callers must cast it.
 */
package com.app.microleasing.di

import api.ArticleFetchService
import app.repository.ArticlesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticlesRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The remote source comes first and the local one second.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ArticlesRepositoryImpl(scope.get<ArticleFetchService>(qualifier = remoteQualifier), scope.get<ArticleFetchService>(qualifier = localQualifier))
}
