package com.app.microleasing.ui.viewModel

/**
 * Records step 3 as done; the loading flag is left unchanged here.
 */
suspend fun DocumentOnlineViewModel.postSubjectSuccess() {
    saveStep(3, true)
}
