package com.app.microleasing.ui.viewModel

import app.ui.event.ConsumableEvent
import com.app.microleasing.ui.model.QuestionnaireFillState

fun DocumentOnlineViewModel.onPreviousStepLoaded(stepIndex: Int) {
    navigateToStep(stepIndex)
    setPreviousStepsLoaded(true)
    setLoading(false)
    // orderIdEvent fires only at ADDITIONAL_FILLED, after navigation and loading state are
    // updated.
    if (fillState == QuestionnaireFillState.ADDITIONAL_FILLED) {
        orderIdEvent.value = ConsumableEvent(orderId)
    }
}
