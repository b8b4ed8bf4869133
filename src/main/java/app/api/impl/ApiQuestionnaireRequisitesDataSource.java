package app.api.impl;

import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.QuestionnaireRequisitesService;
import app.api.MobileApi;

/**
 * Network-only source. store and clear are no-ops and isEmpty always returns FALSE, so responses
 * are never held between fetches here.
 */
public final class ApiQuestionnaireRequisitesDataSource implements QuestionnaireRequisitesService {
    public final MobileApi api;

    public ApiQuestionnaireRequisitesDataSource(MobileApi mobileApi) {
        // Rejects a null api argument
        ic.v.o(mobileApi, "api");
        this.api = mobileApi;
    }

    @Override
    public Object store(Result<QuestionnaireRequisitesInfoResponse> result, t9.c<? super p9.d_2> continuation) {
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
    public Object fetch(Object obj, t9.c<? super Result<QuestionnaireRequisitesInfoResponse>> continuation) {
        // The key object goes through g_2.l before it is passed to getRequisitesInfo with the
        // continuation.
        return this.api.getRequisitesInfo(com.bumptech.glide.g_2.l(obj), continuation);
    }
}
