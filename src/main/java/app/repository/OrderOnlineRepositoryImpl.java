/*
 * Loads the online-order data for OnlineOrderApi by passing a remote and a local
 * OrderOnlineService, plus the caller's force flag, to the inherited getCachedResource helper. The
 * helper's Resource result is returned as is through the continuation.
 */
package app.repository;

import com.app.microleasing.data.dto.OrderOnlineResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import api.OrderOnlineService;

import app.network.OnlineOrderApi;

import kotlin.coroutines.Continuation;

public final class OrderOnlineRepositoryImpl extends BaseRepositoryImpl implements OnlineOrderApi {
    public final OrderOnlineService localSource;
    public final OrderOnlineService remoteSource;

    /**
     * The constructor takes the local source before the remote one, but getOnlineOrder hands them
     * on in the reverse order: remote first.
     */
    public OrderOnlineRepositoryImpl(
            OrderOnlineService localDataSource,
            OrderOnlineService remoteDataSource
    ) {
        localSource = localDataSource;
        remoteSource = remoteDataSource;
    }

    @Override
    public Object getOnlineOrder(boolean force, Continuation<? super Resource<OrderOnlineResponse>> $completion) {
        // No request parameter is passed.
        return getCachedResource(remoteSource, localSource, force, null, $completion);
    }
}
