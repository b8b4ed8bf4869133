/*
 * Holds the last graphic result in memory so callers can reuse it instead of refetching. fetch
 * ignores its params and returns the stored value, or a failure carrying CacheExecuteException
 * when nothing has been stored.
 */
package com.app.microleasing.data.dataSource.local

import api.QuestionnaireGraphicService
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse
import com.app.microleasing.utils.retrofitadapter.Result

class QuestionnaireGraphicLocalDataSource : QuestionnaireGraphicService {

    /**
     * Any Result is kept as stored, so a failed response occupies the slot just like a success.
     */
    private var result: Result<QuestionnaireGraphicResponse>? = null

    override suspend fun fetch(params: Any?): Result<QuestionnaireGraphicResponse> {
        return result
            ?: Result.Failure.Error(CacheExecuteException(QuestionnaireGraphicLocalDataSource::class.simpleName ?: ""))
    }

    /**
     * After this call the slot holds exactly res; only clear or another store changes it.
     */
    override suspend fun store(res: Result<QuestionnaireGraphicResponse>) {
        clear()
        result = res
    }

    override fun isEmpty(): Boolean {
        return result == null
    }

    override fun clear() {
        result = null
    }
}
