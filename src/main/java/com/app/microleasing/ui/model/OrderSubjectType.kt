/*
 * Maps kinds of leased subject to their string codes.
 */
package com.app.microleasing.ui.model

enum class OrderSubjectType(val code: String) {
    CAR("1"),
    EQUIPMENT("6"),
    OTHER_VEHICLE("9");

    companion object {
        /**
         * Searches the codes in order; "6" gives EQUIPMENT, while null or an unlisted code such as
         * "2" gives null.
         */
        fun fromCode(code: String?): OrderSubjectType? {
            return values().find { it.code == code }
        }
    }
}
