package com.app.microleasing.di

import app.cache.store.AgreementContentDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Local agreement-content source, built without MobileApi and new on every lookup.
 */
object AgreementContentDataSourceNoArgsDefinition : Function2<Scope, ParametersHolder, AgreementContentDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AgreementContentDataSource {
        return AgreementContentDataSource()
    }
}
