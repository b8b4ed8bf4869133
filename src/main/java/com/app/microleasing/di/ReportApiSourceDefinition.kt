package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ReportApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Remote report source; the lookup throws if no unqualified MobileApi is registered.
 */
object ReportApiSourceDefinition : Function2<Scope, ParametersHolder, ReportApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ReportApiSource {
        val mobileApi = p1.get<MobileApi>()
        return ReportApiSource(
            mobileApi
        )
    }
}
