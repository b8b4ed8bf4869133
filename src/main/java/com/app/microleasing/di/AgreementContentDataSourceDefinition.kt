package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.AgreementContentDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Remote agreement-content source; as a factory, it resolves MobileApi again on every lookup.
 */
object AgreementContentDataSourceDefinition : Function2<Scope, ParametersHolder, AgreementContentDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AgreementContentDataSource {
        val mobileApi = p1.get<MobileApi>()
        return AgreementContentDataSource(
            mobileApi
        )
    }
}
