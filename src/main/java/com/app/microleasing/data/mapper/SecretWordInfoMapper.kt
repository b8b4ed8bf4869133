/*
 * Converts a SecretWordInfoResponse into the SecretWordInfo UI model, replacing each null title,
 * button, hint or change text with an empty string.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SecretWordInfoResponse
import com.app.microleasing.ui.model.SecretWordModel

class SecretWordInfoMapper : Mapper<SecretWordInfoResponse, SecretWordModel.SecretWordInfo> {
    override fun map(from: SecretWordInfoResponse): SecretWordModel.SecretWordInfo {
        return SecretWordModel.SecretWordInfo(
                from.title ?: "", from.button ?: "", from.hint ?: "", from.change ?: ""
        )
    }
}
