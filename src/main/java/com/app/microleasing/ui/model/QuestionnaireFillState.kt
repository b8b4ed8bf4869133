/*
 * Ranks questionnaire fill progress by a numeric value that steps by ten, with -1 for an undefined
 * state.
 */
package com.app.microleasing.ui.model

enum class QuestionnaireFillState(val value: Long) {
    MSI_FILLED(0L),
    CLIENT_INFO_FILLED(10L),
    CONDITIONS_FILLED(20L),
    SUBJECT_FILLED(30L),
    ADDITIONAL_FILLED(40L),
    UNDEFINED(-1L);

    companion object {
        /**
         * Values with no match map to UNDEFINED: 25 gives UNDEFINED, while 20 gives
         * CONDITIONS_FILLED.
         */
        fun fromValue(value: Long): QuestionnaireFillState {
            return values().find { it.value == value } ?: UNDEFINED
        }
    }
}
