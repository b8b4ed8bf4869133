package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireGraphicService;
import app.api.MobileApi;

/**
 * Network-only source. store and clear are no-ops and isEmpty always returns FALSE, so no response
 * is held between fetches.
 */
public final class ApiQuestionnaireGraphicDataSource implements QuestionnaireGraphicService {
    public final MobileApi api;

    public ApiQuestionnaireGraphicDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        ic.v.o(mobileApi, "api");
        this.api = mobileApi;
    }

    @Override
    public Object store(Result<QuestionnaireGraphicResponse> result, t9.c<? super p9.d_2> continuation) {
        return p9.d_2.a;
    }

    @Override
    public Object clear() {
        return p9.d_2.a;
    }

    @Override
    public Object isEmpty() {
        return Boolean.FALSE;
    }

    @Override
    public Object fetch(Object obj, t9.c<? super Result<QuestionnaireGraphicResponse>> continuation) {
        // The key object goes through g_2.l before it is passed to getOrderGraphic with the
        // continuation.
        return this.api.getOrderGraphic(com.bumptech.glide.g_2.l(obj), continuation);
    }
}
