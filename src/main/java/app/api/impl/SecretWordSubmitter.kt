/*
 * Sets the secret word for one id. fetch unpacks a Pair of a Long id and a SecretWordRequest and
 * turns the id into a string, so 7L is sent as "7". It returns the API's Result, and nothing is
 * stored.
 */
package app.api.impl

import api.SetSecretWordService
import app.api.MobileApi
import com.app.microleasing.data.dto.SecretWordRequest
import com.app.microleasing.utils.retrofitadapter.Result
import kotlin.Pair

class SecretWordSubmitter(private val api: MobileApi): SetSecretWordService {
    override suspend fun fetch(request: Any?): Result<Unit> {
        val (id, secret) = request as Pair<Long, SecretWordRequest>
        return api.setSecretWord(id = id.toString(), request = secret)
    }

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
