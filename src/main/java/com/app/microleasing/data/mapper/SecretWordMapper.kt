/*
 * Wraps the message of a SecretWordResponse in the SecretWord UI model; the message passes through
 * unchanged, with no null default.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SecretWordResponse
import com.app.microleasing.ui.model.SecretWordModel

class SecretWordMapper : Mapper<SecretWordResponse, SecretWordModel.SecretWord> {
    override fun map(from: SecretWordResponse): SecretWordModel.SecretWord {
        return SecretWordModel.SecretWord(
                from.message
        )
    }
}
