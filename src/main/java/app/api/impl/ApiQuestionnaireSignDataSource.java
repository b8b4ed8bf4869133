/*
 * Fetches questionnaire signing data through MobileApi.getSignInfo and caches nothing: store and
 * clear only return Unit, and isEmpty always returns false.
 */
package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireSignResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireSignService;
import app.api.MobileApi;

public final class ApiQuestionnaireSignDataSource implements QuestionnaireSignService {
    /**
     * Every fetch goes through this client, which is set once in the constructor and never
     * replaced.
     */
    public final MobileApi api;

    public ApiQuestionnaireSignDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApi, "api");
        this.api = mobileApi;
    }

    @Override
    public Object store(Result<QuestionnaireSignResponse> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * There is nothing to clear, since no response is ever stored here.
     */
    @Override
    public Object clear() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object isEmpty() {
        return Boolean.FALSE;
    }

    /**
     * For a key such as 42, the call becomes getSignInfo with the text 42.
     */
    @Override
    public Object fetch(Object obj, kotlin.coroutines.Continuation<? super Result<QuestionnaireSignResponse>> continuation) {
        // The key object goes through String.valueOf before it reaches getSignInfo with the continuation.
        return this.api.getSignInfo(String.valueOf(obj), continuation);
    }
}
