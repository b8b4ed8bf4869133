/*
 * Logs out through the logout API and, only on success, clears cached contract, order and user
 * data and blanks the stored session token before returning the response.
 */
package com.app.microleasing.data.usecase

import app.network.ContractApi
import app.network.LogoutApi
import app.network.OrderListApi
import app.network.UserApi
import preferences.Preferences
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.model.Resource

class LogoutUseCase(
    private val repository: LogoutApi,
    private val contractRepository: ContractApi,
    private val questionnaireRepository: OrderListApi,
    private val userInfoRepository: UserApi,
    private val preferences: Preferences
) {

    suspend fun logout(): Resource<LogoutResponse> {
        return when (val result = repository.logout()) {
            is Resource.Success -> {
                // A failed or loading result skips this block, leaving cached data and the session
                // token untouched.
                contractRepository.clearContractData()
                questionnaireRepository.clearOrderData()
                userInfoRepository.clearUserData()
                preferences.put("sessionToken", "")

                Resource.Success(result.value)
            }
            is Resource.Fail -> Resource.Fail(result.error)
            is Resource.Loading -> Resource.Loading
        }
    }
}
