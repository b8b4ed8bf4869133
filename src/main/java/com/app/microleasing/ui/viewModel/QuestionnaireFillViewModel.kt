/*
 * Loads a questionnaire's details once and turns them into stepper steps. Construction sets the
 * screen title and launches loadOrder in viewModelScope. On success the steps are built, installed
 * and the first step is shown. A failure goes to handleError, and the loading flag is cleared on
 * either branch.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.R
import com.app.microleasing.data.usecase.QuestionnaireDetailsUseCase
import com.app.microleasing.model.fold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import steps.StepsFactory
import ui.StepperViewModel

class QuestionnaireFillViewModel(
    val questionnaireId: Long,
    val orderUseCase: QuestionnaireDetailsUseCase
) : StepperViewModel() {

    init {
        screenTitle.postValue(preferences.getString(R.string.questionnaire_with_number, questionnaireId))
        setLoading(false)
        viewModelScope.launch { loadOrder() }
    }

    override fun goBack(): Boolean = false

    private suspend fun loadOrder() {
        setLoading(true)
        orderUseCase.get(questionnaireId, refresh = false)
            .fold(onSuccess = { details ->
                val steps = withContext(Dispatchers.IO) {
                    // Step building runs on Dispatchers.IO, off the main thread, and its result
                    // returns to the launching coroutine before setSteps.
                    StepsFactory.createSteps(preferences, details)
                }
                setSteps(steps)
                navigateToStep(0)
                setLoading(false)
            }, onFail = { error ->
                handleError(error)
                setLoading(false)
            })
    }
}
