package app.api.impl

import api.AuthService
import app.api.MobileApi
import com.app.microleasing.data.dto.ConfirmSmsRequest
import com.app.microleasing.data.dto.ConfirmSmsResponse
import com.app.microleasing.data.dto.LoginRequest
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Log-in by phone (the server sends an SMS code) and its confirmation, which returns the token.
 */
class ApiLoginDataSource(private val mobileApi: MobileApi) : AuthService {
    override suspend fun login(request: LoginRequest): Result<LoginResponse> = mobileApi.login(request)

    override suspend fun confirmSms(request: ConfirmSmsRequest): Result<ConfirmSmsResponse> = mobileApi.confirmSms(request)
}
