/*
 * Converts a SecretWordChangeResponse into the SecretWordChange UI model, passing the title, the
 * description and both field placeholders through unchanged and in order.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.SecretWordChangeResponse
import com.app.microleasing.ui.model.SecretWordModel

class SecretWordChangeMapper : Mapper<SecretWordChangeResponse, SecretWordModel.SecretWordChange> {
    override fun map(from: SecretWordChangeResponse): SecretWordModel.SecretWordChange {
        return SecretWordModel.SecretWordChange(
                from.title, from.description, from.wordPlaceholder, from.wordConfirmationPlaceholder
        )
    }
}
