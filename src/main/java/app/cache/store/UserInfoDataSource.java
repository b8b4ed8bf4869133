/*
 * Serves user info either from a cached Result (mode 0) or through MobileApi (mode 1), with the
 * constructor deciding. In mode 0, store sets data, clear resets it, and fetch returns it or a
 * CacheExecuteException failure while it is null. In mode 1, store and clear do nothing and fetch
 * calls getUserInfo.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.UserInfoService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class UserInfoDataSource implements UserInfoService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * A Result or null in mode 0, the MobileApi in mode 1.
     */
    public Object data;

    public UserInfoDataSource() {
        mode = 0;
    }

    public UserInfoDataSource(MobileApi api) {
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
     * Only mode 0 resets data; in mode 1 data is the api and must stay set.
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
     * Ignores source. An empty mode-0 cache returns a failure named "UserInfoDataSource", or "" if
     * the simple name is absent.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(UserInfoDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getUserInfo(continuation);
    }
}
