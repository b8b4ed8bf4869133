package app.api.impl

import api.SecretWordInfoService
import app.api.MobileApi
import com.app.microleasing.data.dto.SecretWordInfoResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads the code word state of an order; the request is the order id. Network only, so nothing is kept.
 */
class SecretWordInfoHandler(private val mobileApi: MobileApi) : SecretWordInfoService {
    override suspend fun fetch(request: Any?): Result<SecretWordInfoResponse> = mobileApi.getSecretWordInfo(request.toString())

    override suspend fun store(result: Result<SecretWordInfoResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
