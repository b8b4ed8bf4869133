/*
 * Serves banners either from a stored Result or from MobileApi, depending on which constructor was
 * used. In mode 0, store fills data and fetch returns it, or returns a CacheExecuteException
 * failure while data is null. In mode 1, data holds the api and fetch calls getBanners.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.BannerService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class BannerDataSource implements BannerService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Holds a Result or null in mode 0 and the MobileApi in mode 1; fetch casts it according to
     * mode.
     */
    public Object data;

    public BannerDataSource() {
        mode = 0;
    }

    public BannerDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Skipped in mode 1 so the api reference in data is kept for fetch.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 returns false, since data then holds the api, not a cached value.
     */
    @Override
    public final Object isEmpty() {
        if (mode == 0) {
            return data == null;
        }
        return false;
    }

    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(BannerDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getBanners(continuation);
    }
}
