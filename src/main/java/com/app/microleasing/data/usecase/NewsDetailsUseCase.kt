/*
 * Builds the detail model for one news item by fetching it by slug and also fetching the news
 * list. The list is filtered by type to set the previous and next flags. A failed detail fetch
 * returns its error, while a failed list fetch only leaves both flags false.
 */
package com.app.microleasing.data.usecase

import app.network.LookupApi
import app.network.NewsApi
import com.app.microleasing.R
import com.app.microleasing.data.dto.NewsResponse
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.NewsDetailsModel
import java.text.SimpleDateFormat

class NewsDetailsUseCase (
    private val newsDetailsRepositoryImpl: LookupApi,
    private val newsListRepositoryImpl: NewsApi
) {

    suspend fun getNewsDetails(slug: String, type: Int, refresh: Boolean): Resource<NewsDetailsModel> {
        val response = newsListRepositoryImpl.getNews(false)
        val details = newsDetailsRepositoryImpl.fetchByQuery(slug) as Resource<NewsResponse>

        return when (details) {
            is Resource.Success -> {
                // Starts empty, so a failed or loading list fetch yields no neighbours.
                var list: List<NewsResponse>? = listOf()
                when (response) {
                    is Resource.Success -> {
                        list = response.value.newsList

                        // Type 1 keeps every item whose type is not 2, 3 or 4, so items of types
                        // such as 0 or 5 stay too; any other type keeps only exact matches.
                        if (type == 1) {
                            list = list?.filter { it.type != 2 && it.type != 3 && it.type != 4 }
                        } else {
                            list = list?.filter { it.type == type }
                        }
                    }
                    else -> {}
                }

                val model = details.value.run {
                    val newsSlug = this.slug ?: ""
                    val title = this.title ?: ""
                    val content = this.content ?: ""
                    // createdAt is parsed in the yyyy-MM-dd HH:mm:ss pattern to epoch millis and
                    // then formatted; a null createdAt gives an empty date, and a string that does
                    // not match makes parse throw.
                    val date = if (createdAt != null) SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(createdAt)?.time?.let { com.bumptech.glide.UiHelpers.formatDate(it) } else ""
                    // Neighbours are looked up by the requested slug, not by the slug in the
                    // details.
                    val hasNext = hasNeighbourNews(list, slug, true)
                    val hasPrevious = hasNeighbourNews(list, slug, false)
                    // The screen title follows the requested type: 2, 3 and 4 give promotions,
                    // blog and charity, and any other type gives news.
                    val section = when (type) {
                        2 -> R.string.promotions
                        3 -> R.string.blog
                        4 -> R.string.charity
                        else -> R.string.news
                    }
                    NewsDetailsModel(
                        slug = newsSlug,
                        newsTitle = title,
                        description = content,
                        date = date ?: "",
                        hasNext = hasNext,
                        hasPrevious = hasPrevious,
                        screenTitleRes = section
                    )
                }

                Resource.Success(model)
            }

            is Resource.Fail -> {
                Resource.Fail(details.error)
            }

            is Resource.Loading -> Resource.Loading
        }
    }

    // Whether the news item with the given slug has a following (isNext) or preceding item in the list
    fun hasNeighbourNews(newsList: List<NewsResponse>?, slug: String, isNext: Boolean): Boolean {
        var result = false

        newsList?.let { list ->
            if (list.size > 1) {
                val currentNews = list.find { it.slug == slug }
                // For three items with the slug at index 2, next is false and previous is true; an
                // absent slug gives index -1, so next is true and previous false.
                val index = list.indexOf(currentNews)
                if (isNext) {
                    if (index < list.size - 1) result = true
                } else {
                    if (index > 0) result = true
                }
            }
        }

        return result
    }
}
