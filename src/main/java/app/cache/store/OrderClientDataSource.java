/*
 * Serves the order client either from a cached Result (mode 0) or by loading it through MobileApi
 * (mode 1), with the mode set by the constructor. Mode 0 stores, clears and returns data, and
 * fails with CacheExecuteException while data is null. Mode 1 ignores store and clear and forwards
 * the source argument to getOrderClient.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.OrderClientService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class OrderClientDataSource implements OrderClientService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * A Result or null in mode 0, the MobileApi in mode 1.
     */
    public Object data;

    public OrderClientDataSource() {
        mode = 0;
    }

    public OrderClientDataSource(MobileApi api) {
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
     * Restricted to mode 0 so the api reference is not lost in mode 1.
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
     * In mode 0, source is ignored. In mode 1, String.valueOf turns source 42 into "42" and a null
     * source into "null".
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            // The failure name is "OrderClientDataSource", or "" if the simple name is absent.
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(OrderClientDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        // Unlike the other loaders, this one passes source on, through String.valueOf, to getOrderClient.
        return ((MobileApi) data).getOrderClient(String.valueOf(source), continuation);
    }
}
