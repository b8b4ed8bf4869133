/*
 * Backs the order list for OrderListApi with two remote and local service pairs: one for orders
 * and one for statuses. Both reads go through the inherited getCachedResource with the caller's
 * force flag. clearOrderData touches only the local order source and leaves the statuses sources
 * untouched.
 */
package app.repository;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.OrderResponse;
import com.app.microleasing.data.dto.StatusesResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import api.OrderListService;
import api.StatusesService;

import app.network.OrderListApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderStatusRepositoryImpl extends BaseRepositoryImpl implements OrderListApi {
    public final OrderListService localSource;
    public final OrderListService remoteSource;
    public final StatusesService statusesLocalSource;
    public final StatusesService statusesRemoteSource;

    public OrderStatusRepositoryImpl(
            OrderListService localDataSource,
            OrderListService remoteDataSource,
            StatusesService statusesLocalDataSource,
            StatusesService statusesRemoteDataSource
    ) {
        localSource = localDataSource;
        remoteSource = remoteDataSource;
        statusesLocalSource = statusesLocalDataSource;
        statusesRemoteSource = statusesRemoteDataSource;
    }

    /**
     * Calls localSource.clear(). If that returns the COROUTINE_SUSPENDED marker, the marker is
     * handed straight back so the coroutine machinery treats this call as suspended. Any other
     * return value is dropped, and Unit.INSTANCE signals normal completion.
     */
    @Override
    public Object clearOrderData(Continuation<? super Unit> $completion) {
        Object clear = localSource.clear();
        if (clear == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clear;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getOrders(boolean force, Continuation<? super Resource<BaseResponse<List<OrderResponse>>>> $completion) {
        // No request parameter is passed.
        return getCachedResource(remoteSource, localSource, force, null, $completion);
    }

    /**
     * Uses the statuses pair, not the order pair, so forcing a status reload does not pass the
     * order sources along.
     */
    @Override
    public Object getStatuses(boolean force, Continuation<? super Resource<StatusesResponse>> $completion) {
        // No request parameter is passed.
        return getCachedResource(statusesRemoteSource, statusesLocalSource, force, null, $completion);
    }
}
