package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.OrderOnlineService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

/**
 * The constructor fixes the mode: the no-arg form caches a Result, the api form creates an order.
 */
public final class OrderOnlineDataSource implements OrderOnlineService {
    // 0: result holds a cached Result, 1: fetch loads through the api
    public final int mode;
    public MobileApi api;
    public Result result;

    public OrderOnlineDataSource() {
        mode = 0;
    }

    public OrderOnlineDataSource(MobileApi api) {
        mode = 1;
        this.api = api;
    }

    @Override
    public final Object store(Result value, Continuation continuation) {
        // Only mode 0 keeps the value.
        if (mode == 0) {
            result = value;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = this.result;
            // Nothing stored: return a Failure.Error with the class name rather than throwing.
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(OrderOnlineDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        // source is unused; the createOrder result is returned unchanged.
        return api.createOrder(continuation);
    }

    @Override
    public final Object isEmpty() {
        // Mode 0 is empty until a value is stored; mode 1 reports non-empty.
        return mode == 0 && result == null;
    }
}
