/*
 * Runs an authorization flow inside a WebView. On creation it fetches the link to open, and
 * handleUrl then inspects each navigation URL to decide whether the app takes it over. Returning
 * true means the URL was consumed, while false lets the WebView load it. A URL carrying code and
 * state is sent to the use case on the IO dispatcher, and the response is posted as a one-shot
 * event.
 */
package com.app.microleasing.ui.viewModel

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.MSIUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.MSIModel.MSIData
import com.app.microleasing.ui.model.MSIModel.MSILink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MsiAuthViewModel(

    type: MsiAuthType,

    private val msiUseCase: MSIUseCase,

) : BaseViewModel() {

    enum class MsiAuthType { AUTH, SECRET_WORD }

    private val msiLinkEvent = MutableLiveData<Resource<MSILink>>()

    val msiLink: LiveData<Resource<MSILink>> = msiLinkEvent

    private val msiDataEvent = SingleLiveEvent<Resource<MSIData>>()

    val msiData: LiveData<Resource<MSIData>> = msiDataEvent

    private val authMessageEvent = SingleLiveEvent<String>()

    val authMessage: LiveData<String> = authMessageEvent


    init {
        viewModelScope.launch {
            msiLinkEvent.postValue(msiUseCase.generateLinkMSI())
        }
    }

    fun handleUrl(request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which matches neither check, so it falls through
        // to false.
        val url = request?.url.toString()
        // Checked first, so an autoregister URL that also contains code and state goes to
        // authMessage instead of being exchanged.
        return if (url.contains("autoregister")) {
            authMessageEvent.postValue(url)
            true
        } else if (url.contains("code") && url.contains("state")) {
            viewModelScope.launch(Dispatchers.IO) {
                val uri: Uri = Uri.parse(url)
                val code = uri.getQueryParameter("code")
                val state = uri.getQueryParameter("state")
                val apiResponse = msiUseCase.postDataMSI(MSIData(state, code))
                // Marks the returned data valid unless the response is a Fail. postValue is needed
                // because this runs off the main thread.
                apiResponse.value?.isValid = apiResponse !is Resource.Fail
                msiDataEvent.postValue(apiResponse)
            }
            true
        } else false
    }

}
