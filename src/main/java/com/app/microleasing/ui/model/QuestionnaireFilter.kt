/*
 * Holds one mutable status string, which is empty unless set.
 */
package com.app.microleasing.ui.model

data class QuestionnaireFilter(
    var status: String = ""
)
