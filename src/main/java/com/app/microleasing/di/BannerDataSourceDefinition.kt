package com.app.microleasing.di

import app.cache.store.BannerDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object BannerDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * BannerDataSource needs a binding for the type of mobileApi, and Koin throws otherwise.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        BannerDataSource(
            scope.get(),
        )
}
