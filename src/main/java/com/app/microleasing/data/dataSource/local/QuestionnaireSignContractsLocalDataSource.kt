/*
 * Keeps one sign result in memory behind the sign service interface. store overwrites the slot,
 * fetch hands it back unchanged whatever params it gets, and an empty slot produces a
 * Failure.Error with CacheExecuteException.
 */
package com.app.microleasing.data.dataSource.local

import api.QuestionnaireSignService
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.QuestionnaireSignResponse
import com.app.microleasing.utils.retrofitadapter.Result

class QuestionnaireSignContractsLocalDataSource : QuestionnaireSignService {

    private var result: Result<QuestionnaireSignResponse>? = null

    override suspend fun fetch(params: Any?): Result<QuestionnaireSignResponse> {
        return result ?: Result.Failure.Error(CacheExecuteException(QuestionnaireSignContractsLocalDataSource::class.simpleName ?: ""))
    }

    override suspend fun store(res: Result<QuestionnaireSignResponse>) {
        clear()
        result = res
    }

    /**
     * This is true only before the first store or after clear, never because the stored Result is
     * a failure.
     */
    override fun isEmpty(): Boolean {
        return result == null
    }

    override fun clear() {
        result = null
    }
}
