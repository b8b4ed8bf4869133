/*
 * Koin definition that builds DownloadFileRepositoryImpl around a FileDownloadApi taken from the
 * scope; params is unused.
 */
package com.app.microleasing.di

import com.app.microleasing.data.repository.DownloadFileRepositoryImpl
import app.api.impl.FileDownloadApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadFileApiDefinition : Lambda<DownloadFileRepositoryImpl>(2), Function2<Scope, ParametersHolder, DownloadFileRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): DownloadFileRepositoryImpl {
		// Only a binding registered under primaryQualifier matches; if none exists, Koin throws
		// instead of returning null.
		val downloadApi = scope.get<FileDownloadApi>(qualifier=primaryQualifier, parameters=null)
		return DownloadFileRepositoryImpl(downloadApi)
	}
}
