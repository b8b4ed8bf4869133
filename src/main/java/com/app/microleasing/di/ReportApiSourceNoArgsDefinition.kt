package com.app.microleasing.di

import app.cache.store.ReportApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Local report source, built without MobileApi; each lookup gets a fresh instance.
 */
object ReportApiSourceNoArgsDefinition : Function2<Scope, ParametersHolder, ReportApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ReportApiSource {
        return ReportApiSource()
    }
}
