/*
 * Confirms an SMS code with the auth API, returning success unchanged, failure rewrapped with its
 * error, and Loading for any other state.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.ConfirmSmsRequest
import com.app.microleasing.data.dto.ConfirmSmsResponse
import com.app.microleasing.model.Resource
import app.network.AuthApi

class VerificationUseCase(private val repository: AuthApi) {

    suspend fun verifySmsCode(
        code: String?,
        token: String?
    ): Resource<ConfirmSmsResponse> {
        val value = repository
            .confirmSms(ConfirmSmsRequest(code, token))
        return when {
            value is Resource.Fail -> {
                Resource.Fail(value.error)
            }
            value is Resource.Success -> {
                value
            }
            else -> {
                Resource.Loading
            }
        }
    }

}
