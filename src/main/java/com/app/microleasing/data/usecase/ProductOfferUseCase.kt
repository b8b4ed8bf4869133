/*
 * Fetches product offers through ProductOfferApi and turns each entry of the response into a UI
 * ProductOffer with the injected mapper, while Loading and Fail are passed on without mapping.
 */
package com.app.microleasing.data.usecase

import app.network.ProductOfferApi
import com.app.microleasing.data.dto.ProductOfferResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.ProductOffer

class ProductOfferUseCase(
    private val repository: ProductOfferApi,
    private val mapper: Mapper<ProductOfferResponse, ProductOffer>
) {

    suspend fun getOffer(refresh: Boolean): Resource<List<ProductOffer>> {
        // A null data list on success becomes an empty list rather than a failure, and Fail keeps
        // its original error.
        return when (val result = repository.getProductOffers(refresh)) {
            is Resource.Success -> Resource.Success(result.value.data.orEmpty().map(mapper::map))
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(result.error)
        }
    }

}
