package app.api.impl

import api.LogoutService
import app.api.MobileApi
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Ends the session on the server (logout). Network only, so nothing is kept.
 */
class LogoutHandler(private val api: MobileApi) : LogoutService {
    override suspend fun fetch(request: Any?): Result<LogoutResponse> = api.logout()

    override suspend fun store(result: Result<LogoutResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
