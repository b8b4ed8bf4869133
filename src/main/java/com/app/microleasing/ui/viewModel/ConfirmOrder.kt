package com.app.microleasing.ui.viewModel

suspend fun DocumentOnlineViewModel.confirmOrder() {
    setLoading(true)
    val result = orderConfirmationUseCase.confirm(orderId)
    // The whole result, success or failure, is published to resourceEvent for observers.
    resourceEvent.value = result
}
