/*
 * Wraps the phone number in a login request, sends it through the auth API and returns that call's
 * outcome as a Resource.
 */
package com.app.microleasing.data.usecase

import app.network.AuthApi
import com.app.microleasing.data.dto.LoginRequest
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.LoginResult

class LoginUseCase(
    private val repository: AuthApi
) {

    suspend fun getLoginData(phone: String): Resource<LoginResult> {
        val request = LoginRequest(phone)

        // Success is returned as is; failure is rebuilt with the same error.
        return when (val result = repository.login(request)){
            is Resource.Fail -> Resource.Fail( result.error )
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> result
        }

    }

}
