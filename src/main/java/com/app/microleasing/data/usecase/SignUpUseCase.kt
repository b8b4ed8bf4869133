/*
 * Registers a user by passing the request straight to the registration API, with no mapping step,
 * and rewraps the result.
 */
package com.app.microleasing.data.usecase

import app.network.RegistrationApi
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.model.Resource

class SignUpUseCase(
    private val repository: RegistrationApi
) {

    suspend fun registerUser(registration: RegistrationModelRequest): Resource<LoginResponse> {
        // Unlike the order use cases, this keeps the login response from a success and returns it.
        return when (val response = repository.register(registration)) {
            is Resource.Fail -> Resource.Fail(response.error)
            is Resource.Success -> Resource.Success(response.value)
            else -> Resource.Loading
        }
    }
}
