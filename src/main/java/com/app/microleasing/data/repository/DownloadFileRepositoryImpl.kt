package com.app.microleasing.data.repository

import impl.DownloadFileApiImpl
import network.DownloadFileApi
import com.app.microleasing.model.Resource
import pc.a0_2

internal class DownloadFileRepositoryImpl(
    private val remoteDataSource: DownloadFileApiImpl
) : BaseRepositoryImpl(), DownloadFileApi {

    override suspend fun getFile(url: String, fileName: String): Resource<a0_2> {
        // The lambda overload wraps any failure in ResponseException rather than passing a service
        // error through.
        return getResource { remoteDataSource.service.downloadFile(url, fileName) }
    }
}
