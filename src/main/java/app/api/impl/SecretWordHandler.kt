/*
 * Changes the secret word. fetch casts its request to a SecretWordRequest, calls changeSecretWord
 * and returns the SecretWordResponse Result. store and clear do nothing and isEmpty reports false,
 * so no response is cached here.
 */
package app.api.impl

import api.SecretWordAltService
import app.api.MobileApi
import com.app.microleasing.data.dto.SecretWordRequest
import com.app.microleasing.data.dto.SecretWordResponse
import com.app.microleasing.utils.retrofitadapter.Result

internal class SecretWordHandler(private val api: MobileApi): SecretWordAltService {
    override suspend fun fetch(request: Any?): Result<SecretWordResponse> = api.changeSecretWord(request as SecretWordRequest)

    override suspend fun store(result: Result<SecretWordResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
