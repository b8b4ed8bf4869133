/*
 * Builds ProductOfferDataSource from the scope's MobileApi; DataModule binds it under the remote
 * qualifier, beside a separate local binding from ProductOfferDataSourceLocalDefinition.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ProductOfferDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductOfferDataSourceDefinition : Function2<Scope, ParametersHolder, ProductOfferDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ProductOfferDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ProductOfferDataSource(
            mobileApi
        )
    }
}
