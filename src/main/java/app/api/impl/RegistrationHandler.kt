/*
 * Registers a person by two routes. fetch casts its untyped argument to a RegistrationRequest for
 * registerPerson, while register takes a typed RegistrationModelRequest for registerPersonByModel.
 * Both return the API's LoginResponse Result as it is, and store keeps nothing.
 */
package app.api.impl

import api.RegistrationService
import app.api.MobileApi
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.data.dto.RegistrationRequest
import com.app.microleasing.utils.retrofitadapter.Result

class RegistrationHandler(private val api: MobileApi) : RegistrationService {
    override suspend fun fetch(request: Any?): Result<LoginResponse> = api.registerPerson(request as RegistrationRequest)
    override suspend fun register(request: RegistrationModelRequest): Result<LoginResponse> {
        return api.registerPersonByModel(request)
    }

    override suspend fun store(result: Result<LoginResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
