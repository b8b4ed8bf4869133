/*
 * Keeps one article Result in memory. store sets it, clear resets it to null, and isEmpty and
 * fetch both read it. fetch ignores source and, while the field is null, returns a failure
 * wrapping CacheExecuteException.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ArticleService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public final class ArticleCache implements ArticleService {
    public Result<ArticleResponse> result;

    @Override
    public final Object store(Result<ArticleResponse> value, Continuation<? super Unit> continuation) {
        result = value;
        return Unit.INSTANCE;
    }

    /**
     * Unlike store, this resets result to null, so isEmpty becomes true again and fetch fails
     * until the next store.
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
     * Returns the stored Result as is; when it is empty, the failure carries the class's Kotlin
     * simple name, "ArticleCache", or "" if that name is absent.
     */
    @Override
    public final Object fetch(Object source, Continuation<? super Result<ArticleResponse>> continuation) {
        Result<ArticleResponse> result = this.result;
        if (result == null) {
            String name = Reflection.getOrCreateKotlinClass(ArticleCache.class).getSimpleName();
            if (name == null) {
                name = "";
            }
            return new Result.Failure.Error(new CacheExecuteException(name));
        }
        return result;
    }
}
