/*
 * Fetches a news list for a type id on demand, and nothing loads until getNewsListByType is
 * called.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.NewsListByTypeUseCase
import com.app.microleasing.model.Resource
import news.NewsItem
import kotlinx.coroutines.launch

class NewsListViewModel(
    private val newsListUseCase: NewsListByTypeUseCase
) : BaseViewModel(){

    private val mutableNewsList = MutableLiveData<Resource<List<NewsItem>?>>()
    val newsList = mutableNewsList

    /**
     * Each call emits Loading, then the result; when calls overlap, each one writes, so the value
     * from the later one to finish stays.
     */
    fun getNewsListByType(id: Int) {
        viewModelScope.launch {
            mutableNewsList.value = Resource.Loading
            mutableNewsList.value = newsListUseCase.getNewsListById(id, false)
        }
    }
}
