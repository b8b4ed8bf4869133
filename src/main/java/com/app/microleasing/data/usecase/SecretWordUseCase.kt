/*
 * Wraps SecretWordApi calls for the code word and converts their results into SecretWordModel
 * types with the injected mappers. Every method follows the same shape: Loading passes through,
 * Success is mapped or reduced to Unit, and Fail keeps the API error. The methods share no state,
 * can be called in any order, and each makes one API call.
 */
package com.app.microleasing.data.usecase

import app.network.SecretWordApi
import com.app.microleasing.data.dto.SecretWordChangeResponse
import com.app.microleasing.data.dto.SecretWordInfoResponse
import com.app.microleasing.data.dto.SecretWordRequest
import com.app.microleasing.data.dto.SecretWordResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.SecretWordModel

/**
 * Работа с кодовым словом
 */
class SecretWordUseCase(
    private val repositorySecretWord: SecretWordApi,
    private val secretWordMapper: Mapper<SecretWordResponse, SecretWordModel.SecretWord>,
    private val secretWordInfoMapper: Mapper<SecretWordInfoResponse, SecretWordModel.SecretWordInfo>,
    private val secretWordChangeMapper: Mapper<SecretWordChangeResponse, SecretWordModel.SecretWordChange>,
    private val secretWordRequestMapper: Mapper<SecretWordModel.SecretWordRequest, SecretWordRequest>
) {

    /**
     * Fetches the change data from getSecretWordChange and maps it with secretWordChangeMapper; no
     * request body is sent.
     */
    suspend fun changeCodeWord(): Resource<SecretWordModel.SecretWordChange> {
        val result = repositorySecretWord.getSecretWordChange()
        return when (result) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(secretWordChangeMapper.map(result.value))
            is Resource.Fail -> Resource.Fail(error = result.error)
        }
    }

    /**
     * Sends the request, mapped by secretWordRequestMapper, to updateSecretWord for the given id.
     * The response body is dropped and success is reported as Unit, so callers learn only whether
     * the call succeeded.
     */
    suspend fun checkCodeWord(id: Long, secretCodeRequest: SecretWordModel.SecretWordRequest):
            Resource<Unit> {
        return when (val secretCode = repositorySecretWord
            .updateSecretWord(id, secretWordRequestMapper.map(secretCodeRequest))
        ) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Fail -> Resource.Fail(secretCode.error)
        }
    }

    /**
     * Calls getSecretWord with no argument and maps the reply with secretWordMapper.
     */
    suspend fun clearCodeWord(): Resource<SecretWordModel.SecretWord> {
        val getWord = repositorySecretWord.getSecretWord()
        return when (getWord) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(secretWordMapper.map(getWord.value))
            is Resource.Fail -> Resource.Fail(getWord.error)
        }
    }

    /**
     * Builds the request straight from the word and its confirmation, not through secretWordRequestMapper, so
     * changes to that mapper do not reach this call.
     */
    suspend fun postCodeWord(secretCodeRequest: SecretWordModel.SecretWordRequest):
            Resource<SecretWordModel.SecretWord> {
        // Success maps the reply with the same secretWordMapper as clearCodeWord, so both methods
        // return the same model type; Fail returns the API error unchanged.
        return when (val secretCodePost = repositorySecretWord
            .setSecretWord(SecretWordRequest(secretCodeRequest.word, secretCodeRequest.wordConfirmation))
        ) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(secretWordMapper.map(secretCodePost.value))
            is Resource.Fail -> Resource.Fail(secretCodePost.error)
        }
    }

}
