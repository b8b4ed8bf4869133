/*
 * Holds one application Result in memory: store replaces it and fetch returns it, or returns a
 * CacheExecuteException failure while it is null. The source argument of fetch is unused. isEmpty
 * reads the same field. submitApplication does not reach any backend from here; it answers every
 * request with the same failure.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.data.dto.ApplicationRequest;
import com.app.microleasing.data.dto.ApplicationResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ApplicationService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public final class ApplicationCache implements ApplicationService {
    /**
     * Null until the first store; each later store replaces the previous value.
     */
    public Result<ApplicationResponse> result;

    @Override
    public final Object store(Result<ApplicationResponse> value, Continuation<? super Unit> continuation) {
        result = value;
        return Unit.INSTANCE;
    }

    /**
     * Leaves result as it is, so once a value is stored, isEmpty stays false and fetch keeps
     * returning it after clear.
     */
    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    /**
     * For example, before any store the answer is Result.Failure.Error wrapping
     * CacheExecuteException("ApplicationCache"), where the empty-string fallback covers a missing
     * simple name.
     */
    @Override
    public final Object fetch(Object source, Continuation<? super Result<ApplicationResponse>> continuation) {
        Result<ApplicationResponse> result = this.result;
        if (result == null) {
            String name = Reflection.getOrCreateKotlinClass(ApplicationCache.class).getSimpleName();
            if (name == null) {
                name = "";
            }
            return new Result.Failure.Error(new CacheExecuteException(name));
        }
        return result;
    }

    @Override
    public final Object isEmpty() {
        // Empty until a result is stored.
        return result == null;
    }

    /**
     * Ignores applicationRequest and returns the failure named after this class on every call.
     */
    @Override
    public final Object submitApplication(ApplicationRequest applicationRequest, Continuation<? super Result<Object>> continuation) {
        String name = Reflection.getOrCreateKotlinClass(ApplicationCache.class).getSimpleName();
        if (name == null) {
            name = "";
        }
        return new Result.Failure.Error(new CacheExecuteException(name));
    }
}
