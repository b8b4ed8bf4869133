/*
 * Reads the application form description from the application API and submits filled-in forms back
 * to it, turning each API result into a Resource for the caller.
 */
package com.app.microleasing.data.usecase

import app.network.ApplicationApi
import com.app.microleasing.data.mapper.ApplicationMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel

class ApplicationUseCase(
    private val repository: ApplicationApi,
) {

    suspend fun getApplication(reload: Boolean): Resource<DataModel.ApplicationModel> {
        return when (val result = repository.getApplications(reload)) {
            is Resource.Success -> {
                // A null header or button becomes an empty string and null currencies become an
                // empty list, while fields and legalContent are passed through unchanged.
                with(result.value) {
                    Resource.Success(
                        DataModel.ApplicationModel(
                            header ?: "",
                            button = button ?: "",
                            currencies ?: listOf(),
                            fields,
                            legalContent
                        )
                    )
                }
            }
            is Resource.Fail -> Resource.Fail(result.error)
            else -> return Resource.Loading
        }
    }

    suspend fun sendApplication(application: DataModel.ApplicationFormModel): Resource<DataModel.ApplicationFormModel> {
        // The form is converted to the request shape by a new ApplicationMapper on each call; on
        // success the original form object, not the response body, is returned to the caller.
        return when (val result =
            repository.createApplication(ApplicationMapper().map(application))) {
            is Resource.Success -> Resource.Success(application)
            is Resource.Fail -> Resource.Fail(result.error)
            else -> return Resource.Loading
        }
    }
}
