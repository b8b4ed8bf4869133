/*
 * Converts a login response into the UI result, copying status and user id and replacing a null
 * message with an empty string.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.ui.model.LoginResult

class LoginResultMapper: Mapper<LoginResponse, LoginResult> {

    override fun map(from: LoginResponse): LoginResult {
        return LoginResult(
            status = from.status,
            userId = from.userId,
            message = from.message.orEmpty()
        )
    }
}
