package com.app.microleasing.di

import api.InsurerService
import app.repository.InsurerRepositoryImpl
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda41 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * Swapping localQualifier and remoteQualifier would still compile, yet the sources would be
     * injected backwards.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        InsurerRepositoryImpl(
            local = scope.get<InsurerService>(localQualifier),
            remote = scope.get<InsurerService>(remoteQualifier),
        )
}
