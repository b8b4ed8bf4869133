/*
 * Builds an ArticleRepositoryImpl for Koin from two ArticleService instances resolved from the
 * scope under different qualifiers.
 */
package com.app.microleasing.di

import api.ArticleService
import app.repository.ArticleRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The order is remote, then local.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ArticleRepositoryImpl(scope.get<ArticleService>(qualifier = remoteQualifier), scope.get<ArticleService>(qualifier = localQualifier))
}
