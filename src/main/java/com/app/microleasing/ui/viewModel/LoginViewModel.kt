/*
 * Drives the login screen by restoring a stored phone number when created and by exposing one-shot
 * LiveData streams for the login request and the agreement text. Each request coroutine first sets
 * Loading directly, then awaits its use case and posts the result. A login result also writes its
 * userId into prefs before the result is posted.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.AgreementContentUseCase
import com.app.microleasing.data.usecase.LoginUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.LoginResult
import com.app.microleasing.ui.model.agreement.AgreementContentModel
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import preferences.Preferences

class LoginViewModel(

    private val loginUseCase: LoginUseCase,

    private val agreementUseCase: AgreementContentUseCase

) : BaseViewModel() {

    private val prefs by inject<Preferences>()

    private val loginEvent = SingleLiveEvent<Resource<LoginResult>>()

    val loginData: LiveData<Resource<LoginResult>> = loginEvent

    private val agreementEvent = SingleLiveEvent<Resource<AgreementContentModel>>()

    val agreementData: LiveData<Resource<AgreementContentModel>> = agreementEvent


    val savedPhoneNumber = SingleLiveEvent<String>()

    init {
        // The number is posted only when the key exists. A stored null becomes an empty string, so
        // observers never receive null from here.
        if (storage.preferences.contains("userPhoneNumber")) {
            val userPhoneNumber: String? = storage.getString("userPhoneNumber")
            savedPhoneNumber.postValue(userPhoneNumber ?: "")
        }
    }

    fun getAgreements() {
        viewModelScope.launch {
            // Direct assignment works because viewModelScope runs on the main thread, so observers
            // see Loading before the request starts.
            agreementEvent.value = Resource.Loading

            val apiResponse = agreementUseCase.getAgreementContent(true)

            agreementEvent.postValue(apiResponse)
        }
    }

    fun getLoginData(phoneNumber: String) {
        viewModelScope.launch {
            loginEvent.value = Resource.Loading

            val apiResponse = loginUseCase.getLoginData(phoneNumber)

            // When the response has no value, userId is set to null.
            prefs.userId = apiResponse.value?.userId

            loginEvent.postValue(apiResponse)
        }
    }
}
