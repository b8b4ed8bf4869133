/*
 * Creates a BannerRepositoryImpl from two BannerService bindings taken from the Koin scope and
 * passed by position.
 */
package com.app.microleasing.di

import api.BannerService
import app.repository.BannerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object BannerRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Argument order matters here: the localQualifier service goes first and the remoteQualifier
     * service second.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        BannerRepositoryImpl(
            scope.get<BannerService>(localQualifier),
            scope.get<BannerService>(remoteQualifier),
        )
}
