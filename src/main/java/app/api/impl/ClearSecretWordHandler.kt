package app.api.impl

import api.SecretWordService
import app.api.MobileApi
import com.app.microleasing.data.dto.SecretWordResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Clears the user's code word on the server. Network only, so nothing is kept.
 */
class ClearSecretWordHandler(private val mobileApi: MobileApi) : SecretWordService {
    override suspend fun fetch(request: Any?): Result<SecretWordResponse> = mobileApi.clearSecretWord()

    override suspend fun store(result: Result<SecretWordResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
