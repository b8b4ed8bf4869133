/*
 * Backs the requisites service with MobileApi alone: fetch asks getRequisitesInfo for the key's
 * text, while store, clear and isEmpty give fixed answers that keep and report no cached data.
 */
package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireRequisitesService;
import app.api.MobileApi;

public final class ApiQuestionnaireRequisitesDataSource implements QuestionnaireRequisitesService {
    public final MobileApi api;

    public ApiQuestionnaireRequisitesDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApi, "api");
        this.api = mobileApi;
    }

    /**
     * The result is dropped and Unit comes back immediately.
     */
    @Override
    public Object store(Result<QuestionnaireRequisitesInfoResponse> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object clear() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always false, so a caller checking for emptiness is never told the source is empty.
     */
    @Override
    public Object isEmpty() {
        return Boolean.FALSE;
    }

    @Override
    public Object fetch(Object obj, kotlin.coroutines.Continuation<? super Result<QuestionnaireRequisitesInfoResponse>> continuation) {
        // The key object goes through String.valueOf before it is passed to getRequisitesInfo with the
        // continuation.
        return this.api.getRequisitesInfo(String.valueOf(obj), continuation);
    }
}
