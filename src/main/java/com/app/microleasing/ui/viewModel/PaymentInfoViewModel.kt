/*
 * Fetches the payment information article once on creation and again whenever getPaymentInfo is
 * called, delivering it through a SingleLiveEvent.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.PaymentInfoUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.ArticleModel
import kotlinx.coroutines.launch

class PaymentInfoViewModel(
    private val paymentInfoUseCase: PaymentInfoUseCase
) : BaseViewModel(){

    val paymentInfoEvent = SingleLiveEvent<Resource<ArticleModel>>()
    val paymentInfoLiveData = paymentInfoEvent

    init {
        getPaymentInfo()
    }

    fun getPaymentInfo() {
        viewModelScope.launch {
            // Loading is set before the suspending call so the screen can show progress until the
            // result replaces it.
            paymentInfoEvent.value = Resource.Loading
            paymentInfoEvent.value = paymentInfoUseCase.getPaymentInfo(false)
        }
    }
}
