package com.app.microleasing.di

import api.BannerService
import app.repository.BannerRepositoryImpl
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda40 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * BannerService must be bound under each qualifier, or creating the repository throws.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        BannerRepositoryImpl(
            local = scope.get<BannerService>(localQualifier),
            remote = scope.get<BannerService>(remoteQualifier),
        )
}
