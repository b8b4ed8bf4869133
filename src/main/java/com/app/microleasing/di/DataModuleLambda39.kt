package com.app.microleasing.di

import api.ServiceMarker
import app.repository.DataSourcePair
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda39 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * Both lookups use the same type, and only the qualifier keeps local and remote apart.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        DataSourcePair(
            local = scope.get<ServiceMarker>(localQualifier),
            remote = scope.get<ServiceMarker>(remoteQualifier),
        )
}
