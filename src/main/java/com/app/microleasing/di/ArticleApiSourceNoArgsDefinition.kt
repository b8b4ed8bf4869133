package com.app.microleasing.di

import app.cache.store.ArticleApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Local article source, built without MobileApi and new on every lookup.
 */
object ArticleApiSourceNoArgsDefinition : Function2<Scope, ParametersHolder, ArticleApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ArticleApiSource {
        return ArticleApiSource()
    }
}
