/*
 * Maps numeric questionnaire status codes to states, each carrying a drawable icon and a color
 * resource for display.
 */
package com.app.microleasing.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.app.microleasing.R

enum class QuestionnaireState(val code: Long, @DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
    REQUIRE_FILL(0, R.drawable.ic_edit, R.color.blue),
    PENDING(10, R.drawable.ic_show, R.color.green),
    PENDING2(20, R.drawable.ic_show, R.color.green),
    REQUIRE_CLIENT_CONSENT(40, R.drawable.ic_check, R.color.blue),
    REQUIRE_GUARANTOR_CONSENT(45, R.drawable.ic_bell, R.color.green),
    PRE_APPROVED(47, R.drawable.ic_bell, R.color.green),
    APPROVED(50, R.drawable.ic_bell, R.color.green),
    REQUIRE_SIGN(70, R.drawable.ic_check, R.color.blue),
    SIGNED(80, R.drawable.ic_check, R.color.green),
    REJECTED(90, R.drawable.ic_close, R.color.red),
    UNDEFINED(-1, R.drawable.ic_information, R.color.black);

    companion object {
        /**
         * Returns the first entry whose code matches, so 45 gives REQUIRE_GUARANTOR_CONSENT. An
         * unknown code such as 30 falls back to UNDEFINED instead of null.
         */
        fun fromCode(code: Long): QuestionnaireState {
            return values().firstOrNull { it.code == code } ?: UNDEFINED
        }
    }
}
