/*
 * Serves consents from a cached Result (no-arg constructor, mode 0) or from MobileApi (api
 * constructor, mode 1). In mode 0, store fills data, fetch returns it, and a null data gives a
 * CacheExecuteException failure. In mode 1, store and clear change nothing and fetch calls
 * getConsents.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ConsentsService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class ConsentsDataSource implements ConsentsService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Holds a Result or null in mode 0 and the api in mode 1; fetch casts it to match mode.
     */
    public Object data;

    public ConsentsDataSource() {
        mode = 0;
    }

    public ConsentsDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Only mode 0 writes, which keeps the api in data intact for mode 1.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Does not reset data, so a stored Result survives clear.
     */
    @Override
    public final Object clear() {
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
     * Ignores source; an empty mode-0 cache yields a failure named "ConsentsDataSource", with ""
     * as the fallback name.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(ConsentsDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getConsents(continuation);
    }
}
