/*
 * Sealed style hierarchy; QuestionnaireStyle holds icon and color resource ids, each with a
 * default.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.R

sealed class Style {

    data class QuestionnaireStyle(
         val icon: Int = R.drawable.ic_information,
         val color: Int = R.color.black
    ) : Style()
}
