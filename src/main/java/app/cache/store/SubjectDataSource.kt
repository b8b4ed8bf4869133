package app.cache.store

import api.SubjectService
import app.api.MobileApi
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.data.dto.SubjectResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Calculator leasing subjects. Built with an api it asks the server; built without one it keeps the last stored
 * Result in memory.
 */
class SubjectDataSource(private val api: MobileApi? = null) : SubjectService {
    private var result: Result<SubjectResponse>? = null

    override suspend fun fetch(params: Any?): Result<SubjectResponse> {
        if (api != null) {
            return api.getCalculatorSubjects(params as CalculatorRequest)
        }
        return result ?: Result.Failure.Error(CacheExecuteException(SubjectDataSource::class.simpleName ?: ""))
    }

    override suspend fun store(result: Result<SubjectResponse>) {
        this.result = result
    }

    override fun clear() {
        result = null
    }

    override fun isEmpty() = result == null
}
