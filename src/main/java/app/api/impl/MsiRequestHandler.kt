/*
 * Sends an MSIRequest to the API's enterMciPerson call and returns its Result unchanged. A data
 * argument of any other type throws ClassCastException, and no result is kept.
 */
package app.api.impl

import api.MsiRequestService
import app.api.MobileApi
import com.app.microleasing.data.dto.MSIRequest
import com.app.microleasing.utils.retrofitadapter.Result

class MsiRequestHandler(private val api: MobileApi): MsiRequestService {
    override suspend fun fetch(data: Any?): Result<MSIRequest> = api.enterMciPerson(data as MSIRequest)

    override suspend fun store(result: Result<MSIRequest>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
