/*
 * Serves statuses from a cached Result in mode 0 or from MobileApi in mode 1, as set by the
 * constructor. In mode 0, store, clear, isEmpty and fetch share data, and fetch returns a
 * CacheExecuteException failure while it is null. In mode 1, data keeps the api and fetch calls
 * getStatuses.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.StatusesService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class StatusesDataSource implements StatusesService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Holds a Result or null in mode 0, the MobileApi in mode 1.
     */
    public Object data;

    public StatusesDataSource() {
        mode = 0;
    }

    public StatusesDataSource(MobileApi api) {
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
     * Mode 0 only; clearing in mode 1 would remove the api that fetch casts and calls.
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
     * Ignores source. After a mode-0 clear, this returns a failure named "StatusesDataSource",
     * with "" as fallback.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(StatusesDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getStatuses(continuation);
    }
}
