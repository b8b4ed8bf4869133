/*
 * Loads articles, passing isAll straight to ArticlesApi.getArticles, and maps the successful reply
 * to a single ArticleModel. Fail keeps its error, and any other Resource state becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.ArticlesApi
import com.app.microleasing.data.dto.ArticleResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.ArticleModel

class PaymentInfoUseCase(
    private val repository: ArticlesApi,
    private val mapper: Mapper<ArticleResponse, ArticleModel>,
) {
    /**
     * The whole response goes to the mapper as one value, which yields one ArticleModel rather
     * than a list.
     */
    suspend fun getPaymentInfo(isAll: Boolean): Resource<ArticleModel> {
        return when (val response = repository.getArticles(isAll)) {
            is Resource.Success -> {
                Resource.Success(mapper.map(response.value))
            }

            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }
}
