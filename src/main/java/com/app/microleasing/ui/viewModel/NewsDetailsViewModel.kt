/*
 * Loads one news article on creation and on request, plus a list of news by type, and publishes
 * each as a Resource: first Loading, then whatever the use case returns, through LiveData the
 * screen observes.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.NewsDetailsUseCase
import com.app.microleasing.data.usecase.NewsListByTypeUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.NewsDetailsModel
import news.NewsItem
import kotlinx.coroutines.launch

class NewsDetailsViewModel(
    var slug: String,
    private var newsId: Int,
    private val newsDetailsUseCase: NewsDetailsUseCase,
    private val newsListUseCase: NewsListByTypeUseCase
) : BaseViewModel() {

    private val mutableDetails = MutableLiveData<Resource<NewsDetailsModel>>()
    /**
     * Same object as mutableDetails, so observers here receive every value set below.
     */
    val details = mutableDetails

    private val mutableNewsList = MutableLiveData<Resource<List<NewsItem>?>>()
    val newsList = mutableNewsList

    init {
        viewModelScope.launch {
            mutableDetails.value = Resource.Loading
            mutableDetails.value = newsDetailsUseCase.getNewsDetails(slug, newsId, false)
        }
    }

    /**
     * The slug parameter shadows the property, which stays unchanged, while newsId is still the
     * one from the constructor.
     */
    fun getAnotherNews(slug: String){
        viewModelScope.launch {
            mutableDetails.value = Resource.Loading
            mutableDetails.value = newsDetailsUseCase.getNewsDetails(slug, newsId, false)
        }
    }

    fun getNewsListByType(id: Int){
        viewModelScope.launch {
            mutableNewsList.value = Resource.Loading
            mutableNewsList.value = newsListUseCase.getNewsListById(id, false)
        }
    }
}
