/*
 * Supplies product offers for ProductOfferApi by passing a remote and a local ProductOfferService,
 * with the caller's force flag, to the inherited getCachedResource helper. The result, a Resource
 * wrapping a BaseResponse list of offers, comes back through the continuation.
 */
package app.repository;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ProductOfferResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import java.util.List;

import api.ProductOfferService;

import app.network.ProductOfferApi;

import kotlin.coroutines.Continuation;

public final class ProductOfferRepositoryImpl extends BaseRepositoryImpl implements ProductOfferApi {
    public final ProductOfferService localSource;
    public final ProductOfferService remoteSource;

    /**
     * Takes the local source first. getProductOffers reverses this, passing remote then local.
     */
    public ProductOfferRepositoryImpl(
            ProductOfferService localDataSource,
            ProductOfferService remoteDataSource
    ) {
        localSource = localDataSource;
        remoteSource = remoteDataSource;
    }

    @Override
    public Object getProductOffers(boolean force, Continuation<? super Resource<BaseResponse<List<ProductOfferResponse>>>> $completion) {
        // No request parameter is passed.
        return getCachedResource(remoteSource, localSource, force, null, $completion);
    }
}
