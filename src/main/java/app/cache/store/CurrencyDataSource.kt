/*
 * Supplies calculator currency lists, with the mode chosen by whether a MobileApi is passed. With
 * an api, fetch always calls getCalculatorCurrencies and ignores any stored result. Without one,
 * fetch returns whatever store last saved, and clear and isEmpty act on that value.
 */
package app.cache.store

import api.CurrencyService
import app.api.MobileApi
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.BaseResponse
import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.data.dto.CurrencyResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Calculator currencies. Built with an api it asks the server; built without one it keeps the last stored
 * Result in memory.
 */
class CurrencyDataSource(private val mobileApi: MobileApi? = null) : CurrencyService {
    private var result: Result<BaseResponse<List<CurrencyResponse>>>? = null

    override suspend fun fetch(params: Any?): Result<BaseResponse<List<CurrencyResponse>>> {
        if (mobileApi != null) {
            // params must be a CalculatorRequest; null or any other type makes the cast throw.
            return mobileApi.getCalculatorCurrencies(params as CalculatorRequest)
        }
        // With nothing stored, the caller gets a Result.Failure.Error wrapping a
        // CacheExecuteException named CurrencyDataSource rather than an exception.
        return result ?: Result.Failure.Error(CacheExecuteException(CurrencyDataSource::class.simpleName ?: ""))
    }

    override suspend fun store(result: Result<BaseResponse<List<CurrencyResponse>>>) {
        this.result = result
    }

    override fun clear() {
        result = null
    }

    override fun isEmpty() = result == null
}
