package app.api.impl

import api.MsiService
import app.api.MobileApi
import com.app.microleasing.data.dto.MSIResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Asks the server for an MSI sign-in link. Network only, so nothing is kept.
 */
class MsiLinkHandler(private val mobileApi: MobileApi) : MsiService {
    override suspend fun fetch(request: Any?): Result<MSIResponse> = mobileApi.createMciPerson()

    override suspend fun store(result: Result<MSIResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
