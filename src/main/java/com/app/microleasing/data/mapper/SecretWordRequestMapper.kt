/*
 * Builds the SecretWordRequest DTO from the SecretWordRequest UI model, copying the word and its
 * confirmation as they are; no matching check happens here.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SecretWordRequest
import com.app.microleasing.ui.model.SecretWordModel

class SecretWordRequestMapper : Mapper<SecretWordModel.SecretWordRequest, SecretWordRequest> {
    override fun map(from: SecretWordModel.SecretWordRequest): SecretWordRequest {
        return SecretWordRequest(
                from.word, from.wordConfirmation
        )
    }
}
