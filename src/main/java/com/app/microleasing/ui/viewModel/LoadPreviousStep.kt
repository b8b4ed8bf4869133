package com.app.microleasing.ui.viewModel

suspend fun DocumentOnlineViewModel.loadPreviousStep(stepIndex: Int) {
    // Calls loadStep with isNewStep = false and passes stepIndex through unchanged.
    loadStep(stepIndex = stepIndex, isNewStep = false)
}
