package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ArticleApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Remote article source; as a factory, it resolves MobileApi again on every lookup.
 */
object ArticleApiSourceDefinition : Function2<Scope, ParametersHolder, ArticleApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ArticleApiSource {
        val mobileApi = p1.get<MobileApi>()
        return ArticleApiSource(
            mobileApi
        )
    }
}
