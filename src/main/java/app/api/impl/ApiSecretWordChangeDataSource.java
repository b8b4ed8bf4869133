/*
 * Gets the secret-word change response from MobileApi with no caching: store and clear return
 * Unit, isEmpty always returns false, and fetch makes one fixed API call.
 */
package app.api.impl;

import com.app.microleasing.data.dto.SecretWordChangeResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.SecretWordChangeService;
import app.api.MobileApi;

public final class ApiSecretWordChangeDataSource implements SecretWordChangeService {
    public final MobileApi api;

    public ApiSecretWordChangeDataSource(MobileApi api) {
        // Rejects a null api argument
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object store(Result<SecretWordChangeResponse> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object clear() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object isEmpty() {
        return Boolean.FALSE;
    }

    /**
     * The key argument is not used, so every fetch, whatever its key, issues the same
     * getSecretWordChange request.
     */
    @Override
    public Object fetch(Object obj, kotlin.coroutines.Continuation<? super Result<SecretWordChangeResponse>> continuation) {
        return this.api.getSecretWordChange(continuation);
    }
}
