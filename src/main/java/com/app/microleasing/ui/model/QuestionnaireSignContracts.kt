/*
 * Wraps a list of field models of any value type, empty by default.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.fields.FieldModel

data class QuestionnaireSignContracts(
    val fields: List<FieldModel<*>> = emptyList()
)
