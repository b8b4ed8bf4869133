/*
 * Serves application data: listing goes through the base class's cached-resource helper with both
 * the remote and the local source, while creation is sent only to the remote source and its
 * outcome is wrapped as a Resource.
 */
package com.app.microleasing.data.repository

import api.ApplicationService
import app.network.ApplicationApi
import com.app.microleasing.data.dto.ApplicationRequest
import com.app.microleasing.data.dto.ApplicationResponse
import com.app.microleasing.model.Resource
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess

class ApplicationRepositoryImpl(
        private val localDataSource: ApplicationService,
        private val remoteDataSource: ApplicationService
) : BaseRepositoryImpl(), ApplicationApi {

    override suspend fun getApplications(refresh: Boolean): Resource<ApplicationResponse> {
        // Which source answers depends on getCachedResource and the refresh flag.
        return getCachedResource(remoteDataSource, localDataSource, refresh)
    }

    override suspend fun createApplication(request: ApplicationRequest): Resource<Any> {
        val result = remoteDataSource.submitApplication(request)
        // A failed call returns Fail with the call's error; nothing is written to localDataSource
        // here.
        return if (result.isSuccess) {
            Resource.Success(result.asSuccess().value)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }
}
