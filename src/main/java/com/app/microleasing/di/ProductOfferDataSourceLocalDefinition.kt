/*
 * Koin definition that creates a ProductOfferDataSource with no arguments, reading neither the
 * scope nor the passed parameters.
 */
package com.app.microleasing.di

import app.cache.store.ProductOfferDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductOfferDataSourceLocalDefinition : Function2<Scope, ParametersHolder, ProductOfferDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ProductOfferDataSource {
        return ProductOfferDataSource()
    }
}
