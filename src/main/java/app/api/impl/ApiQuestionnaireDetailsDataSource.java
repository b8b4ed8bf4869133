/*
 * Serves questionnaire details straight from MobileApi with no local cache: fetch turns the key
 * into text and calls getOrderDetails, store and clear do nothing, and isEmpty always answers
 * false.
 */
package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireDetailsService;
import app.api.MobileApi;

public final class ApiQuestionnaireDetailsDataSource implements QuestionnaireDetailsService {
    public final MobileApi api;

    public ApiQuestionnaireDetailsDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApi, "api");
        this.api = mobileApi;
    }

    /**
     * Discards the given result and returns Unit at once, so nothing is kept for a later read.
     */
    @Override
    public Object store(Result<QuestionnaireDetailsResponse> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object clear() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Boxed false, so the source never reports itself as empty.
     */
    @Override
    public Object isEmpty() {
        return Boolean.FALSE;
    }

    @Override
    public Object fetch(Object obj, kotlin.coroutines.Continuation<? super Result<QuestionnaireDetailsResponse>> continuation) {
        // The key object goes through String.valueOf before it is passed to getOrderDetails with the
        // continuation.
        return this.api.getOrderDetails(String.valueOf(obj), continuation);
    }
}
