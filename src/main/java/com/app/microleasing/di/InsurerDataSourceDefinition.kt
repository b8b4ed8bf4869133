package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.InsurerDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Remote insurer source; the lookup throws if no unqualified MobileApi is registered.
 */
object InsurerDataSourceDefinition : Function2<Scope, ParametersHolder, InsurerDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): InsurerDataSource {
        val mobileApi = p1.get<MobileApi>()
        return InsurerDataSource(
            mobileApi
        )
    }
}
