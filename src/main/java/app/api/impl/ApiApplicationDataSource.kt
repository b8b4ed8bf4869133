/*
 * Passes both calls straight to MobileApi and returns its Result unchanged; fetch ignores params.
 */
package app.api.impl

import api.ApplicationService
import app.api.MobileApi
import com.app.microleasing.data.dto.ApplicationRequest
import com.app.microleasing.data.dto.ApplicationResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * The consultation request: its form from the server, and sending it. Network only.
 */
class ApiApplicationDataSource(private val mobileApi: MobileApi) : ApplicationService {
    override suspend fun fetch(params: Any?): Result<ApplicationResponse> = mobileApi.getConsult()

    override suspend fun submitApplication(request: ApplicationRequest): Result<Any> = mobileApi.sendConsultApplication(request)

    /**
     * Nothing is cached: store drops the result and clear has nothing to reset.
     */
    override suspend fun store(result: Result<ApplicationResponse>) {}

    override fun clear() = Unit

    /**
     * Always false, even though nothing is held.
     */
    override fun isEmpty() = false
}
