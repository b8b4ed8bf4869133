/*
 * Koin definition that builds ProductOfferUseCase from ProductOfferApi and the mapper registered
 * under "ProductOfferMapper"; if nothing carries that qualifier, resolution fails.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.ProductOfferUseCase
import app.network.ProductOfferApi
import org.koin.core.definition.Definition

val ProductOfferUseCaseFactory: Definition<ProductOfferUseCase> = {
    ProductOfferUseCase(
        get<ProductOfferApi>(),
        get(named("ProductOfferMapper")),
    )
}
