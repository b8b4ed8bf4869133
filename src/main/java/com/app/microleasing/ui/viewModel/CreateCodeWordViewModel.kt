/*
 * Submits a new code word through the use case and exposes the request's progress as a Resource
 * stream: Loading first, then whatever result the use case returns.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.SecretWordUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SecretWordModel
import kotlinx.coroutines.launch

class CreateCodeWordViewModel(
    private val secretWordUseCase: SecretWordUseCase
) : BaseViewModel() {

    private val secretWordLiveData = MutableLiveData<Resource<SecretWordModel.SecretWord?>>()
    val secretWord: LiveData<Resource<SecretWordModel.SecretWord?>>
        get() = secretWordLiveData

    fun postCodeWord(secretWordRequest: SecretWordModel.SecretWordRequest) {
        viewModelScope.launch {
            // Loading is posted before the suspending call so observers can show progress, and the
            // next assignment overwrites it with the outcome.
            secretWordLiveData.value = Resource.Loading
            secretWordLiveData.value = secretWordUseCase.postCodeWord(secretWordRequest)
        }
    }
}
