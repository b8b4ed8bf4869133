package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.OrderOnlineService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

/**
 * Mode 0 never receives an api, and store keeps nothing, so that mode only ever reports the cache
 * error.
 */
public final class NotificationApiSource implements OrderOnlineService {
    // 0: nothing is stored, so fetch reports a cache error; 1: fetch loads through the api
    public final int mode;
    public MobileApi api;

    public NotificationApiSource() {
        mode = 0;
    }

    public NotificationApiSource(MobileApi api) {
        mode = 1;
        this.api = api;
    }

    @Override
    public final Object store(Result value, Continuation continuation) {
        // The value is discarded in both modes.
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) api;
            // In mode 0 api is always null here, so this branch is always taken.
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(NotificationApiSource.class).getSimpleName();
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
        // Reports non-empty in both modes.
        return false;
    }
}
