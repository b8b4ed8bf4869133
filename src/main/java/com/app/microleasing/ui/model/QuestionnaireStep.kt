package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.model.fields.FieldStep

class QuestionnaireStep(
    override val stepNumber: Int,
    val fillStates: List<QuestionnaireFillState> = emptyList(),
    completed: Boolean = false,
    override var fields: List<FieldModel<*>> = emptyList()
) : FieldStep(stepNumber, fields, completed) {

    /**
     * The private setter means completion can only move to true, through markCompleted.
     */
    override var completed: Boolean = completed
        private set

    override fun markCompleted() {
        completed = true
    }
}
