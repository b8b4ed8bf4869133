/*
 * Runs SMS verification for one verificationId, taking either the login path or the order-signing
 * path for every call. requestSms asks for a code and emits it on smsResultEvent; verify checks
 * the entered code and emits on verifyResultEvent. On the login path requestSms stores the user id
 * in Preferences, and verify stores the returned token under "sessionToken".
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.dto.ConfirmSmsResponse
import com.app.microleasing.data.usecase.GetOrderSmsUseCase
import com.app.microleasing.data.usecase.LoginUseCase
import com.app.microleasing.data.usecase.VerificationUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.LoginResult
import com.app.microleasing.ui.model.VerificationType
import preferences.Preferences
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * verificationType decides whether each call goes through the login flow or the order-signing flow.
 */
class VerificationViewModel(
    private val verificationType: VerificationType,
    private val verificationId: String,
    private val verificationUseCase: VerificationUseCase,
    private val getOrderSmsUseCase: GetOrderSmsUseCase,
    private val loginUseCase: LoginUseCase
) : BaseViewModel() {

    /**
     * Plain LiveData, so a new observer receives the last verification result again.
     */
    private val _verifyResultEvent = MutableLiveData<Resource<Any>>()
    val verifyResultEvent: LiveData<Resource<Any>>
        get() = _verifyResultEvent

    /**
     * Publicly mutable; countdownEvent exposes the same object read-only.
     */
    val countdownLiveData = MutableLiveData<Long>()
    val countdownEvent: LiveData<Long>
        get() = countdownLiveData

    val resendLiveData = MutableLiveData<Long>()
    val resendEvent: LiveData<Long>
        get() = resendLiveData

    val enabledLiveData = MutableLiveData<Boolean>()
    val enabledEvent: LiveData<Boolean>
        get() = enabledLiveData

    /**
     * Used by the AUTH path of requestSms as the login argument, with null sent as an empty
     * string.
     */
    var smsCode : String? = null

    val smsResultEvent = SingleLiveEvent<Resource<Any>>()

    /**
     * Resolved through Koin on first access, with synchronized lazy initialisation.
     */
    private val config: Preferences by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    fun requestSms() {
        when (verificationType) {
            VerificationType.AUTH -> {
                viewModelScope.launch {
                    smsResultEvent.value = Resource.Loading

                    val result = loginUseCase.getLoginData(smsCode.orEmpty())

                    // Overwritten on every request, including with null when the result has no
                    // value.
                    config.userId = (result.value as LoginResult?)?.userId

                    smsResultEvent.postValue(result)
                }
            }
            VerificationType.ORDER -> {
                viewModelScope.launch {
                    smsResultEvent.value = Resource.Loading

                    // verificationId must parse as a decimal Long, otherwise toLong throws inside
                    // the coroutine.
                    val result = getOrderSmsUseCase.getSms(verificationId.toLong())

                    smsResultEvent.postValue(result)
                }
            }
        }
    }

    fun verify(code: String) {
        when (verificationType) {
            VerificationType.AUTH -> {
                viewModelScope.launch {
                    _verifyResultEvent.postValue(Resource.Loading)

                    val result = verificationUseCase.verifySmsCode(code, verificationId)

                    _verifyResultEvent.postValue(result)
                    // Written after the result is posted and on every outcome, so a failed check
                    // stores an empty string.
                    storage.putString("sessionToken", (result.value as ConfirmSmsResponse?)?.token.orEmpty())
                }
            }
            VerificationType.ORDER -> {
                // Order signing does not check the code here. The entered code is returned as the
                // success value, for the requester to send with the order.
                _verifyResultEvent.postValue(Resource.Success(code))
            }
        }
    }

}
