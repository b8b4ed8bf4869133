/*
 * Wraps a remote file download in a Resource. The inherited getResource turns the fetchByUrl
 * Response into Success with the body, or Fail with the status code.
 */
package com.app.microleasing.data.repository

import app.api.impl.FileDownloadApi
import network.DownloadFileApi
import com.app.microleasing.model.Resource
import okhttp3.ResponseBody

internal class DownloadFileRepositoryImpl(
    private val remoteDataSource: FileDownloadApi
) : BaseRepositoryImpl(), DownloadFileApi {

    override suspend fun getFile(url: String, fileName: String): Resource<ResponseBody> {
        return getResource { remoteDataSource.service.fetchByUrl(url, fileName) }
    }
}
