package com.app.microleasing.ui.viewModel

import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.QuestionnaireStep

internal fun DocumentOnlineViewModel.createSteps() {
    // Each step's index matches its list position. Step 3 needs both subject and additional data,
    // and the last step (4) lists no fill states.
    val steps = listOf(
        QuestionnaireStep(
            index = 0,
            fillStates = listOf(QuestionnaireFillState.MSI_FILLED)
        ),
        QuestionnaireStep(
            index = 1,
            fillStates = listOf(QuestionnaireFillState.CLIENT_INFO_FILLED)
        ),
        QuestionnaireStep(
            index = 2,
            fillStates = listOf(QuestionnaireFillState.CONDITIONS_FILLED)
        ),
        QuestionnaireStep(
            index = 3,
            fillStates = listOf(
                QuestionnaireFillState.SUBJECT_FILLED,
                QuestionnaireFillState.ADDITIONAL_FILLED
            )
        ),
        QuestionnaireStep(
            index = 4
        )
    )
    this.setSteps(steps)
}
