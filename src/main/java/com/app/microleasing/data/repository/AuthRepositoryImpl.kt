/*
 * Handles login and SMS confirmation against the remote auth service, turning each call's success
 * or failure into a Resource; only the login result passes through the injected mapper.
 */
package com.app.microleasing.data.repository

import api.AuthService
import app.network.AuthApi
import com.app.microleasing.data.dto.ConfirmSmsRequest
import com.app.microleasing.data.dto.ConfirmSmsResponse
import com.app.microleasing.data.dto.LoginRequest
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.LoginResult
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess

class AuthRepositoryImpl(
        private val remoteDataSource: AuthService,
        private val mapper: Mapper<LoginResponse, LoginResult>
) : AuthApi {


    override suspend fun login(request: LoginRequest): Resource<LoginResult> {
        val result = remoteDataSource.login(request)
        return if (result.isSuccess) {
            val loginResult = mapper.map(result.asSuccess().value)
            // The phone number comes from the request, not the response, and is set after mapping,
            // so it replaces whatever the mapper put there; a null request phone becomes an empty
            // string.
            loginResult.phone = request.phone ?: ""
            Resource.Success(loginResult)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }

    override suspend fun confirmSms(request: ConfirmSmsRequest): Resource<ConfirmSmsResponse> {
        val result = remoteDataSource.confirmSms(request)
        return if (result.isSuccess) {
            // The ConfirmSmsResponse DTO is returned as it was received, with no mapping.
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }

}
