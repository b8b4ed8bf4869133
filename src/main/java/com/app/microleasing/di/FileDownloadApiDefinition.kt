/*
 * Supplies FileDownloadApi instances built around a DynamicUrlApi taken from the Koin scope.
 */
package com.app.microleasing.di

import app.api.DynamicUrlApi
import app.api.impl.FileDownloadApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the unqualified DynamicUrlApi; DownloadFileRepositoryDefinition and DownloadFileApiDefinition both look up FileDownloadApi.
 */
internal object FileDownloadApiDefinition : Lambda<FileDownloadApi>(2), Function2<Scope, ParametersHolder, FileDownloadApi> {
	/**
	 * No qualifier or parameters are passed, so resolution fails if DynamicUrlApi is bound only
	 * under a qualifier.
	 */
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): FileDownloadApi =
			FileDownloadApi(scope.get<DynamicUrlApi>())
}
