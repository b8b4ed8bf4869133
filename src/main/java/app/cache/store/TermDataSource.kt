package app.cache.store

import api.TermService
import app.api.MobileApi
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.data.dto.TermResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Calculator cost, prepaid and term ranges. Built with an api it asks the server; built without one it keeps the last stored
 * Result in memory.
 */
class TermDataSource(private val mobileApi: MobileApi? = null) : TermService {
    private var result: Result<TermResponse>? = null

    override suspend fun fetch(params: Any?): Result<TermResponse> {
        if (mobileApi != null) {
            return mobileApi.getCalculatorTerms(params as CalculatorRequest)
        }
        return result ?: Result.Failure.Error(CacheExecuteException(TermDataSource::class.simpleName ?: ""))
    }

    override suspend fun store(result: Result<TermResponse>) {
        this.result = result
    }

    override fun clear() {
        result = null
    }

    override fun isEmpty() = result == null
}
