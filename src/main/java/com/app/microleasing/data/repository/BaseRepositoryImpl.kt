package com.app.microleasing.data.repository

import api.ResultService
import com.app.microleasing.model.Resource
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess
import pc.a0_2
import rd.s_2

internal open class BaseRepositoryImpl {

    /**
     * When a() holds, b must be non-null. The !! throws NullPointerException instead of returning
     * Fail.
     */
    suspend fun getResource(block: suspend () -> s_2<a0_2>): Resource<a0_2> {
        val response = block()
        return if (response.a()) {
            Resource.Success(response.b!!)
        } else {
            val exception = ResponseException(response.a.m, null, null)
            Resource.Fail(exception, response.c_3)
        }
    }

    suspend fun <T : Any?> getResource(
        service: ResultService<T>,
        param: Any?
    ): Resource<T> {
        val result = service.fetch(param)
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }

    suspend fun <T : Any?> getResource(
        remote: ResultService<T>,
        local: ResultService<T>,
        isRefresh: Boolean,
        param: Any? = null
    ): Resource<T> {
        // Reload the local cache from remote when a refresh is forced or the cache is empty
        if (isRefresh || local.isEmpty()) {
            // The cache is cleared before storing, so it holds only the latest remote result. A
            // failed fetch is stored as well.
            local.clear()
            local.store(remote.fetch(param))
        }

        // Callers always get the local result, even right after a refresh, so remote data reaches
        // them only through the cache.
        val result = local.fetch(param)
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }
}
