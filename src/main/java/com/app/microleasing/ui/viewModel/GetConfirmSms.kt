package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold

suspend fun DocumentOnlineViewModel.getConfirmSms() {
    setLoading(true)
    val result = orderSmsUseCase.getSms(orderId)
    // Loading is cleared on both branches, and failures go to handleError instead of onSmsSent.
    result.fold(
        success = {
            onSmsSent()
            setLoading(false)
        },
        failure = {
            handleError(it)
            setLoading(false)
        }
    )
}
