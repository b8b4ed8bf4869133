/*
 * In-memory slot for one article Result behind ArticleFetchService. store replaces the value and
 * clear nulls it. fetch ignores its source argument: it returns the value, or a
 * CacheExecuteException failure while the slot is null, and isEmpty reports that same null check.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ArticleFetchService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public final class ArticleCacheSlot implements ArticleFetchService {
    public Result<ArticleResponse> result;

    @Override
    public final Object store(Result<ArticleResponse> value, Continuation<? super Unit> continuation) {
        result = value;
        return Unit.INSTANCE;
    }

    /**
     * Resets the slot, so a following fetch yields the failure and isEmpty yields true.
     */
    @Override
    public final Object clear() {
        result = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object isEmpty() {
        return result == null;
    }

    /**
     * Reads the field once into a local, then checks that local for null and returns it; the
     * failure name falls back to "" if the simple name is absent.
     */
    @Override
    public final Object fetch(Object source, Continuation<? super Result<ArticleResponse>> continuation) {
        Result<ArticleResponse> result = this.result;
        if (result == null) {
            String name = Reflection.getOrCreateKotlinClass(ArticleCacheSlot.class).getSimpleName();
            if (name == null) {
                name = "";
            }
            return new Result.Failure.Error(new CacheExecuteException(name));
        }
        return result;
    }
}
