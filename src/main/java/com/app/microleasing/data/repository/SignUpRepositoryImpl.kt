/*
 * Sends registration requests to the remote RegistrationService and maps the result into a
 * Resource. Success carries the LoginResponse value and Fail carries the error. Nothing is cached,
 * and the mapping is written inline instead of through the inherited helpers.
 */
package com.app.microleasing.data.repository

import api.RegistrationService
import app.network.RegistrationApi
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.model.Resource
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess

internal class SignUpRepositoryImpl(
    private val remoteDataSource: RegistrationService
) : BaseRepositoryImpl(), RegistrationApi {

    override suspend fun register(request: RegistrationModelRequest): Resource<LoginResponse> {
        val result = remoteDataSource.register(request)
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }
}
