/*
 * Backs a screen with three independent request flows: user info loaded once at construction, the
 * news list, and logout. Each flow is exposed as read-only LiveData of Resource that moves from
 * Loading to the use case's result. All writes are direct value assignments inside viewModelScope,
 * so they happen on the main thread in launch order. getNewsList also invokes the caller's
 * callback after a successful load.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import news.NewsItem
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.data.usecase.LogoutUseCase
import com.app.microleasing.data.usecase.NewsListUseCase
import com.app.microleasing.data.usecase.UserInfoUseCase
import com.app.microleasing.model.Resource
import kotlin.Pair
import kotlinx.coroutines.launch

class MoreViewModel(

    private val newsListUseCase: NewsListUseCase,

    private val logoutUseCase: LogoutUseCase,

    private val userInfoUseCase: UserInfoUseCase
) : BaseViewModel() {

    private val newsListEvent = MutableLiveData<Resource<List<NewsItem>?>>()

    val newsList: LiveData<Resource<List<NewsItem>?>> = newsListEvent

    val newsListLive = MutableLiveData<Any>()

    private val userInfoEvent = MutableLiveData<Resource<Pair<String, String>>>()

    val userInfo: LiveData<Resource<Pair<String, String>>> = userInfoEvent

    private val logoutEvent = MutableLiveData<Resource<LogoutResponse>>()

    val logoutResult: LiveData<Resource<LogoutResponse>> = logoutEvent

    init {
        viewModelScope.launch {
            userInfoEvent.value = Resource.Loading
            // Two synchronous assignments in a row, so observers that are active at that moment
            // see Loading and then the result.
            userInfoEvent.value = userInfoUseCase.getUserInfo(false);
        }
    }

    fun getNewsList(onNewsLoaded: () -> Unit) {
        viewModelScope.launch {
            newsListEvent.value = Resource.Loading

            val apiResponse = newsListUseCase.getNewsList(true)

            newsListEvent.value = apiResponse

            // Only a Success triggers the callback. Any other result leaves the callback uncalled,
            // and observers learn of it through newsList alone.
            if (newsListEvent.value is Resource.Success) {
                onNewsLoaded.invoke()
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            logoutEvent.value = Resource.Loading

            val apiResponse = logoutUseCase.logout()

            // Each call replaces the previous logout result. Repeated calls therefore emit Loading
            // again before the new response.
            logoutEvent.value = apiResponse
        }
    }
}
