/*
 * Builds a ConsentsDataSource from the scope's MobileApi; DataModule binds this as the unqualified
 * ConsentsDataSource single, so plain lookups share one instance.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ConsentsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiConsentsDataSourceDefinition : Function2<Scope, ParametersHolder, ConsentsDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ConsentsDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ConsentsDataSource(
            mobileApi
        )
    }
}
