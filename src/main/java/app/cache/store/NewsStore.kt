package app.cache.store

import api.NewsService
import app.api.MobileApi
import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException
import com.app.microleasing.data.dto.NewsResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * One news item, by its slug. Built with an api it asks the server; built without one it keeps the last stored
 * Result in memory.
 */
class NewsStore(private val mobileApi: MobileApi? = null) : NewsService {
    private var result: Result<NewsResponse>? = null

    override suspend fun fetch(params: Any?): Result<NewsResponse> {
        if (mobileApi != null) {
            return mobileApi.getNewsItem(params as String)
        }
        return result ?: Result.Failure.Error(CacheExecuteException(NewsStore::class.simpleName ?: ""))
    }

    override suspend fun store(result: Result<NewsResponse>) {
        this.result = result
    }

    override fun clear() {
        result = null
    }

    override fun isEmpty() = result == null
}
