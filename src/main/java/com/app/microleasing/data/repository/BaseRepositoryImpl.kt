/*
 * Turns results from network calls and data services into Resource.Success or Resource.Fail values
 * for repository subclasses. One getResource overload wraps a raw Retrofit Response, and the other
 * wraps a ResultService fetch. getCachedResource refills a local service from a remote one before
 * it reads the local copy. Subclasses inherit these helpers and call them from their API methods.
 * The class holds no state of its own.
 */
package com.app.microleasing.data.repository

import api.ResultService
import com.app.microleasing.model.Resource
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess
import okhttp3.ResponseBody
import retrofit2.Response

open class BaseRepositoryImpl {

    /**
     * When isSuccessful holds, body() must be non-null. The !! throws NullPointerException instead of returning
     * Fail.
     */
    suspend fun getResource(block: suspend () -> Response<ResponseBody>): Resource<ResponseBody> {
        val response = block()
        return if (response.isSuccessful) {
            Resource.Success(response.body()!!)
        } else {
            // Only the HTTP status code goes into the exception, with a null message and an empty
            // list. The raw error body travels separately inside Fail. For example, a 404 becomes
            // ResponseException(404, null, emptyList()).
            val exception = ResponseException(response.code(), null, emptyList())
            Resource.Fail(exception, response.errorBody())
        }
    }

    suspend fun <T : Any?> getResource(
        service: ResultService<T>,
        param: Any?
    ): Resource<@JvmSuppressWildcards T> {
        // param is passed through unchanged, and its meaning is up to the given service.
        val result = service.fetch(param)
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }

    suspend fun <T : Any?> getCachedResource(
        remote: ResultService<T>,
        local: ResultService<T>,
        isRefresh: Boolean,
        param: Any? = null
    ): Resource<@JvmSuppressWildcards T> {
        // Reload the local cache from remote when a refresh is forced or the cache is empty
        if (isRefresh || local.isEmpty() as Boolean) {
            // Clearing first means the local store then holds only the latest remote result. That
            // result is stored exactly as fetch returns it, failed or not.
            local.clear()
            local.store(remote.fetch(param))
        }

        // The answer always comes from local, so even right after a refresh the caller sees what
        // local returns for param.
        val result = local.fetch(param)
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }
}
