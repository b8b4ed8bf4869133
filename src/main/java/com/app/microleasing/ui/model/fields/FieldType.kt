/*
 * Maps a field-kind string from data to a constant.
 */
package com.app.microleasing.ui.model.fields

enum class FieldType(val value: String) {
    SECTION("section"),
    TEXT("text"),
    INPUT("input"),
    INPUT_SELECT("input_select"),
    RADIO("radio"),
    SELECT("select"),
    TEXTAREA("textarea"),
    CHECKBOX("checkbox"),
    IMAGE("image"),
    DOCUMENT("document"),
    LINK("link"),
    UNDEFINED("");

    companion object {
        /**
         * Null or unrecognized strings, including the empty string, map to UNDEFINED.
         */
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
