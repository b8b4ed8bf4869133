/*
 * A questionnaire step that extends FieldStep with a list of fill states.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.model.fields.FieldStep

class QuestionnaireStep(
    override val index: Int,
    val fillStates: List<QuestionnaireFillState> = emptyList(),
    completed: Boolean = false,
    override var fields: List<FieldModel<*>> = emptyList()
) : FieldStep(index, fields = fields, completed = completed) {

    /**
     * Redeclared as a mutable override that starts from the constructor argument, so markCompleted
     * can set it to true.
     */
    override var completed: Boolean = completed

    override fun markCompleted() {
        completed = true
    }
}
