package com.app.microleasing.ui.viewModel

/**
 * Reports the error, then clears loading; the success path leaves it set.
 */
suspend fun DocumentOnlineViewModel.postSubjectError(error: Throwable) {
    handleError(error)
    setLoading(false)
}
