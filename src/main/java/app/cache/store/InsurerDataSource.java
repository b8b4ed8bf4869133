/*
 * Serves insurers either from a stored Result (mode 0) or through MobileApi (mode 1). The
 * constructor sets the mode and, for mode 1, puts the api in data. In mode 0, fetch returns the
 * stored Result or a CacheExecuteException failure while none exists; in mode 1 it calls
 * getInsurers.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.InsurerService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class InsurerDataSource implements InsurerService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * A Result or null in mode 0, the MobileApi in mode 1; fetch relies on this when casting.
     */
    public Object data;

    public InsurerDataSource() {
        mode = 0;
    }

    public InsurerDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Writing only in mode 0 keeps the mode-1 api reference intact.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Does not reset data, so a stored Result stays available to fetch.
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
     * Ignores source; an empty mode-0 cache answers with a failure named "InsurerDataSource", or
     * "" as fallback.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(InsurerDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getInsurers(continuation);
    }
}
