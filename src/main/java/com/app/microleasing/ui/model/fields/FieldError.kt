/*
 * Validation outcomes returned by the field models' computeError, where null means valid.
 */
package com.app.microleasing.ui.model.fields

enum class FieldError {
    EMPTY,
    MIN_VALUE,
    MAX_VALUE,
    RANGE,
    MIN_LENGTH,
    REGEX,
    NOT_SELECTED,
    INCORRECT_VALUE,
    REQUIRED_CHECK,
    INVALID_PHONE_CODE
}
