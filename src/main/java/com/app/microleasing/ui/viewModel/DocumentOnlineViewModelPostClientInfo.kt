package com.app.microleasing.ui.viewModel

suspend fun DocumentOnlineViewModel.postClientInfoStep() {
    loadStep(1, true)
}

/**
 * Clears loading that an earlier step switched on, after handling the error.
 */
fun DocumentOnlineViewModel.onPostClientInfoError(it: Throwable) {
    handleError(it)
    setLoading(false)
}
