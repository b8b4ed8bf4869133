/*
 * Wraps the MSI API in two calls, one fetching a link and one posting state and code, and converts
 * each network Resource into the matching MSIModel type while keeping the failure and loading
 * cases.
 */
package com.app.microleasing.data.usecase

import app.network.MsiApi
import com.app.microleasing.data.dto.MSIRequest
import com.app.microleasing.data.mapper.MSIDataMapper
import com.app.microleasing.data.mapper.MSIMapper
import com.app.microleasing.data.mapper.MSIRequestMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.MSIModel

class MSIUseCase(private val repositoryMsi: MsiApi){

    suspend fun generateLinkMSI(): Resource<MSIModel.MSILink> {

        // Every branch of the when below assigns it, so it is set before the return.
        lateinit var msiLink: Resource<MSIModel.MSILink>

        when (val result = repositoryMsi.getMsi()) {
            is Resource.Fail -> msiLink = Resource.Fail(result.error)
            is Resource.Success -> with(MSIMapper()) {
                // Only the link field of the response is copied into the model.
                msiLink = Resource.Success(MSIModel.MSILink(
                        result.value.link)
                )
            }

            is Resource.Loading -> msiLink = Resource.Loading
        }
        return msiLink
    }

    suspend fun postDataMSI(data: MSIModel.MSIData): Resource<MSIModel.MSIData> {

        lateinit var postMSI: Resource<MSIModel.MSIData>

        with(MSIDataMapper()){
            // The request carries just the state and code taken from the incoming model.
            val msiData = MSIRequest(data.state, data.code)

            when (val result = repositoryMsi.updateMsi(msiData)) {
                is Resource.Fail -> postMSI = Resource.Fail(result.error)
                is Resource.Success -> with(MSIRequestMapper()) {
                    // The returned model uses the state and code from the API response, not from
                    // the input.
                    postMSI = Resource.Success(MSIModel.MSIData(
                            result.value.state, result.value.code)
                    )
                }

                is Resource.Loading -> postMSI = Resource.Loading
            }
        }

        return postMSI
    }
}
