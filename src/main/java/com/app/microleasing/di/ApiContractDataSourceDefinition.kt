/*
 * Builds ApiContractDataSource from the scope's MobileApi, passed by name; DataModule keeps it as
 * a single, created on the first lookup and reused afterwards.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ApiContractDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiContractDataSourceDefinition : Function2<Scope, ParametersHolder, ApiContractDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApiContractDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ApiContractDataSource(
            mobileApi = mobileApi
        )
    }
}
