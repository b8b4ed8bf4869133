/*
 * Fetches ProductOfferService twice, once under the remote qualifier and once under the local one,
 * and builds ProductOfferRepositoryImpl from both.
 */
package com.app.microleasing.di

import api.ProductOfferService
import app.repository.ProductOfferRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductOfferRepositoryDefinition : Function2<Scope, ParametersHolder, ProductOfferRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ProductOfferRepositoryImpl {
        val productOfferService = p1.get<ProductOfferService>(
            qualifier = remoteQualifier
        )
        val productOfferLocalService = p1.get<ProductOfferService>(
            qualifier = localQualifier
        )
        // Local goes first here, the reverse of OrderRepositoryDefinition; both arguments share
        // one type, so a swap would compile unnoticed.
        return ProductOfferRepositoryImpl(
            productOfferLocalService,
            productOfferService
        )
    }
}
