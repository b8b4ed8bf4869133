package app.api.impl

import api.ArticleFetchService
import api.ArticleService
import app.api.MobileApi
import com.app.microleasing.data.dto.ArticleResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads one article of the site by its slug ("about-company", "how-to-pay"). Network only.
 */
class ArticleHandler(private val api: MobileApi, private val slug: String) : ArticleService, ArticleFetchService {
    override suspend fun fetch(params: Any?): Result<ArticleResponse> = api.getArticle(slug)

    override suspend fun store(result: Result<ArticleResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
