package com.app.microleasing.ui.model

/**
 * Which parts of the sign-up form passed the local check; the screen marks each false one.
 */
class SignUpValidationModel(
    val phoneValid: Boolean,
    val nameValid: Boolean,
    val surnameValid: Boolean,
    val agreementsValid: Boolean,
    val consentsValid: Boolean
)
