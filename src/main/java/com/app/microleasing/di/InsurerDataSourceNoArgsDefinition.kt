package com.app.microleasing.di

import app.cache.store.InsurerDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Local insurer source, built without MobileApi; each lookup gets a fresh instance.
 */
object InsurerDataSourceNoArgsDefinition : Function2<Scope, ParametersHolder, InsurerDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): InsurerDataSource {
        return InsurerDataSource()
    }
}
