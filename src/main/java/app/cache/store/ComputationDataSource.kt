package app.cache.store

import api.ComputationService
import app.api.MobileApi
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.data.dto.ComputationResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Calculator payment schedule. Built with an api it asks the server; built without one it keeps the last stored
 * Result in memory.
 */
class ComputationDataSource(private val mobileApi: MobileApi? = null) : ComputationService {
    private var result: Result<ComputationResponse>? = null

    override suspend fun fetch(params: Any?): Result<ComputationResponse> {
        if (mobileApi != null) {
            return mobileApi.getCalculatorComputation(params as CalculatorRequest)
        }
        return result ?: Result.Failure.Error(CacheExecuteException(ComputationDataSource::class.simpleName ?: ""))
    }

    override suspend fun store(result: Result<ComputationResponse>) {
        this.result = result
    }

    override fun clear() {
        result = null
    }

    override fun isEmpty() = result == null
}
