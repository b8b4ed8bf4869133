/*
 * Generic contract for most service interfaces here: store a Result, clear it, fetch with untyped
 * params, and check emptiness.
 */
package api;

import com.app.microleasing.utils.retrofitadapter.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResultService<T> {
    Object store(Result<T> result, Continuation<? super Unit> continuation);
    Object clear();
    /**
     * params is untyped; the Result delivered through the Continuation carries T.
     */
    Object fetch(Object params, Continuation<? super Result<T>> continuation);
    Object isEmpty();
}
