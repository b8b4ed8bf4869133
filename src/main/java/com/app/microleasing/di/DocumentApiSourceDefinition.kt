package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.DocumentApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Remote variant built on MobileApi; registered as single under remoteQualifier in the data
 * module.
 */
object DocumentApiSourceDefinition : Function2<Scope, ParametersHolder, DocumentApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): DocumentApiSource {
        val mobileApi = p1.get<MobileApi>()
        return DocumentApiSource(
            mobileApi
        )
    }
}
