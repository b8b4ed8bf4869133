/*
 * Serves the news list from a cached Result in mode 0 or from MobileApi in mode 1. In mode 0,
 * store, clear, isEmpty and fetch all work on data, and fetch returns a CacheExecuteException
 * failure while it is null. In mode 1, data holds the api, store and clear leave it alone, and
 * fetch calls getNewsList.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.NewsListService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class NewsListDataSource implements NewsListService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Holds a Result or null in mode 0, the MobileApi in mode 1.
     */
    public Object data;

    public NewsListDataSource() {
        mode = 0;
    }

    public NewsListDataSource(MobileApi api) {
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
     * Nulls data only in mode 0; doing it in mode 1 would drop the api and leave fetch with
     * nothing to call.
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
     * Ignores source. After a mode-0 clear, this returns a failure named "NewsListDataSource",
     * with "" as fallback.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(NewsListDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getNewsList(continuation);
    }
}
