/*
 * Creates a DownloadFileRepositoryImpl over a FileDownloadApi taken from the Koin scope.
 */
package com.app.microleasing.di

import com.app.microleasing.data.repository.DownloadFileRepositoryImpl
import app.api.impl.FileDownloadApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Looks up FileDownloadApi without a qualifier, whereas DownloadFileApiDefinition asks for the
 * primary-qualified one.
 */
internal object DownloadFileRepositoryDefinition : Lambda<DownloadFileRepositoryImpl>(2), Function2<Scope, ParametersHolder, DownloadFileRepositoryImpl> {
	/**
	 * The lookup uses primaryQualifier, as DownloadFileApiDefinition does, so a FileDownloadApi
	 * must be registered under that qualifier or Koin throws when this runs.
	 */
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): DownloadFileRepositoryImpl =
			DownloadFileRepositoryImpl(scope.get<FileDownloadApi>(qualifier=primaryQualifier, parameters=null))
}
