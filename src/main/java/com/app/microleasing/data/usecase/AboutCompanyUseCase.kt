/*
 * Fetches the company article through the article API and re-wraps the outcome: a success passes
 * the same value on, a failure passes its error on, and any other result becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.ArticleApi
import com.app.microleasing.data.dto.ArticleResponse
import com.app.microleasing.model.Resource

class AboutCompanyUseCase(
    private val repository: ArticleApi,
) {

    suspend fun getAboutCompanyInfo(
        reload: Boolean,
    ): Resource<ArticleResponse> {
        return when (val result = repository.getArticle(reload)) {
            is Resource.Success -> Resource.Success(result.value)
            is Resource.Fail -> Resource.Fail(result.error)
            else -> return Resource.Loading
        }
    }
}
