/*
 * Maps an input-kind string to a constant, falling back to TEXT.
 */
package com.app.microleasing.ui.model.fields

enum class FieldInputType(val value: String) {
    TEXT(""),
    PHONE("tel"),
    EMAIL("email"),
    AREA(""),
    INTEGER("integer"),
    PRICE("price");

    companion object {
        /**
         * An empty string matches TEXT first.
         */
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: TEXT
    }
}
