/*
 * Sealed set of secret word data: a message, info screen texts, change screen texts, and a request
 * that carries the word.
 */
package com.app.microleasing.ui.model

sealed class SecretWordModel {
    data class SecretWord(
        val message: String?
    ) : SecretWordModel()

    data class SecretWordInfo(
        val title: String,
        val button: String,
        val hint: String,
        val change: String
    ) : SecretWordModel()

    data class SecretWordChange(
        val title: String?,
        val description: String?,
        val wordPlaceholder: String?,
        val wordConfirmationPlaceholder: String?
    ) : SecretWordModel()

    /**
     * Only word must be passed. The confirmation and message default to null.
     */
    data class SecretWordRequest(
        val word: String?,
        val wordConfirmation: String? = null,
        val message: String? = null
    ) : SecretWordModel()
}
