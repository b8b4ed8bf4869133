package com.app.microleasing.di

import app.cache.store.BannerDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object BannerDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * No dependencies are pulled from the scope for this BannerDataSource.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        BannerDataSource()
}
