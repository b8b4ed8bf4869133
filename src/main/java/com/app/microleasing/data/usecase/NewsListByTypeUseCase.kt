/*
 * Fetches news, keeps only items of the requested type, and turns each into a NewsItem with
 * empty-string defaults, a reformatted date and links to its neighbours in the filtered list. Fail
 * keeps its error, and any other Resource state becomes Loading.
 */
package com.app.microleasing.data.usecase

import news.NewsItem
import app.network.NewsApi
import com.app.microleasing.data.dto.NewsResponse
import com.app.microleasing.model.Resource
import java.text.SimpleDateFormat

class NewsListByTypeUseCase(
    private val newsListRepository: NewsApi,
) {
    suspend fun getNewsListById(type: Int, isFinished: Boolean): Resource<List<NewsItem>?> {
        return when (val response = newsListRepository.getNews(isFinished)) {
            is Resource.Success -> {
                var newsList: List<NewsResponse>? = response.value.newsList
                // Type 1 keeps every item whose type is outside 2..4, so a type 5 item is kept
                // too, while any other requested type keeps only exact matches.
                newsList = if (type == 1) {
                    newsList?.filter { it.type !in 2..4 }
                } else {
                    newsList?.filter { it.type == type }
                }
                Resource.Success(
                    newsList?.map { newsResponse ->
                        val slug = newsResponse.slug ?: ""
                        // isBanner is true only for finished items when type 2 was requested, and
                        // a createdAt that cannot be parsed makes SimpleDateFormat.parse throw
                        // ParseException out of this method.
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
                            isBanner = type == 2 && newsResponse.isFinished == true
                        )
                    },
                )
            }

            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }

    /**
     * Returns the neighbouring item's slug, not its title, or null at either end: with slugs [a,
     * b, c], forward from b gives c and forward from c gives null. A null slug is compared as "",
     * just as the caller builds slug, so the search always finds an index, and with duplicate
     * slugs the first match decides.
     */
    private fun List<NewsResponse>?.getAdjacentTitle(slug: String, forward: Boolean): String? {
        if (this.isNullOrEmpty()) return null
        return this.indexOfFirst { (it.slug ?: "") == slug }.takeIf { index ->
            if (forward) index != size - 1 else index != 0
        }?.let { index ->
            get(if (forward) index + 1 else index - 1).slug
        }
    }
}
