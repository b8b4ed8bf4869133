/*
 * Reads the questionnaire graphic from MobileApi on every fetch and keeps no copy: store and clear
 * return Unit without touching any state, and isEmpty returns Boolean.FALSE.
 */
package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireGraphicService;
import app.api.MobileApi;

public final class ApiQuestionnaireGraphicDataSource implements QuestionnaireGraphicService {
    public final MobileApi api;

    public ApiQuestionnaireGraphicDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileApi, "api");
        this.api = mobileApi;
    }

    /**
     * The result passed in is ignored, and returning Unit directly completes the call without
     * suspending.
     */
    @Override
    public Object store(Result<QuestionnaireGraphicResponse> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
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
     * A null key is not rejected: String.valueOf(Object) turns it into the text null, which
     * getOrderGraphic then receives.
     */
    @Override
    public Object fetch(Object obj, kotlin.coroutines.Continuation<? super Result<QuestionnaireGraphicResponse>> continuation) {
        // The key object goes through String.valueOf before it is passed to getOrderGraphic with the
        // continuation.
        return this.api.getOrderGraphic(String.valueOf(obj), continuation);
    }
}
