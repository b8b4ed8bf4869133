/*
 * Builds a ConsentsDataSource from MobileApi the same way ApiConsentsDataSourceDefinition does,
 * but DataModule registers this one as a remote-qualified factory, so each lookup gets a new
 * instance.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ConsentsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentsDataSourceDefinition : Function2<Scope, ParametersHolder, ConsentsDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ConsentsDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ConsentsDataSource(
            mobileApi
        )
    }
}
