/*
 * Serves the order list from a cached Result in mode 0 or through MobileApi in mode 1, with the
 * constructor choosing. In mode 0, data is filled by store, reset by clear and returned by fetch,
 * which fails with CacheExecuteException while it is null. In mode 1, fetch calls getOrders and
 * isEmpty reports false.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.OrderListService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class OrderListDataSource implements OrderListService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Holds a Result or null in mode 0 and the MobileApi in mode 1.
     */
    public Object data;

    public OrderListDataSource() {
        mode = 0;
    }

    public OrderListDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Resets only in mode 0, keeping the mode-1 api in place for fetch.
     */
    @Override
    public final Object clear() {
        if (mode == 0) {
            data = null;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object isEmpty() {
        if (mode == 0) {
            return data == null;
        }
        return false;
    }

    /**
     * Ignores source. In mode 0 after clear, it returns a failure named "OrderListDataSource", or
     * "" if the name is absent.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(OrderListDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getOrders(continuation);
    }
}
