package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ApiConsentsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single, so every caller shares one instance holding the MobileApi resolved on first use.
 */
object ApiConsentsDataSourceDefinition : Function2<Scope, ParametersHolder, ApiConsentsDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApiConsentsDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ApiConsentsDataSource(
            mobileApi = mobileApi
        )
    }
}
