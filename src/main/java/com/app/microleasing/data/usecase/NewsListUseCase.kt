/*
 * Fetches news and converts every item, unfiltered, into a NewsItem with empty-string defaults, a
 * reformatted date and the slugs of its neighbours in the API's order. Fail keeps its error, and
 * any other Resource state becomes Loading.
 */
package com.app.microleasing.data.usecase

import news.NewsItem
import app.network.NewsApi
import com.app.microleasing.data.dto.NewsResponse
import com.app.microleasing.model.Resource
import java.text.SimpleDateFormat

class NewsListUseCase(
    private val newsListRepository: NewsApi,
) {
    suspend fun getNewsList(isFinished: Boolean): Resource<List<NewsItem>?> {
        return when (val response = newsListRepository.getNews(isFinished)) {
            is Resource.Success -> {
                val newsList = response.value.newsList
                Resource.Success(
                    newsList?.map { newsResponse ->
                        val slug = newsResponse.slug ?: ""
                        // isBanner mirrors the item's own isFinished, with null counting as false,
                        // and a createdAt that cannot be parsed makes SimpleDateFormat.parse throw
                        // ParseException.
                        NewsItem(
                            title = newsResponse.title ?: "",
                            slug = slug,
                            image = newsResponse.image ?: "",
                            createdAt = newsResponse.createdAt
                                ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it) }
                                ?.let { com.bumptech.glide.UiHelpers.formatDate(it.time) }
                                ?: "",
                            description = newsResponse.description ?: "",
                            nextTitle = newsList.getAdjacentTitle(slug = slug, forward = true),
                            previousTitle = newsList.getAdjacentTitle(slug = slug, forward = false),
                            type = newsResponse.type ?: 0,
                            isBanner = newsResponse.isFinished ?: false
                        )
                    },
                )
            }

            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }

    /**
     * This compares raw slugs, unlike the caller, which turns null into "". An item whose slug is
     * null therefore searches for "" and, unless another item has an empty slug, gets index -1,
     * which the index >= 0 check turns into null neighbours. With duplicate slugs the first match
     * decides.
     */
    private fun List<NewsResponse>?.getAdjacentTitle(slug: String, forward: Boolean): String? {
        if (this.isNullOrEmpty()) return null
        return this.indexOfFirst { it.slug == slug }.takeIf { index ->
            index >= 0 && if (forward) index != size - 1 else index != 0
        }?.let { index ->
            get(if (forward) index + 1 else index - 1).slug
        }
    }
}
