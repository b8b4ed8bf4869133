package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import steps.StepsFactory

private suspend fun QuestionnaireDetailsFillViewModel.loadOrder() {
    setLoading(true)
    orderUseCase.get(questionnaireId, skipCache = false)
        .fold(onSuccess = { details ->
            withIoContext {
                // Steps are stored before navigateToStep(0) runs, so index 0 refers to the freshly
                // built list.
                val steps = StepsFactory.createSteps(resourcesProvider, details)
                setSteps(steps)
            }
            navigateToStep(0)
            setLoading(false)
        }, onError = { error ->
            handleError(error)
            setLoading(false)
        })
}
