/*
 * Koin-style factory that returns a new ArticleCache on each invoke and reads nothing from the
 * scope.
 */
package com.app.microleasing.di

import app.cache.store.ArticleCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleCacheDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ArticleCache()
}
