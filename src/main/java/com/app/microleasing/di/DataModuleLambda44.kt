package com.app.microleasing.di

import api.ApplicationService
import com.app.microleasing.data.repository.ApplicationRepositoryImpl
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda44 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * Qualifiers, not types, choose the source, so both ApplicationService bindings must exist
     * before this runs.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ApplicationRepositoryImpl(
            local = scope.get<ApplicationService>(localQualifier),
            remote = scope.get<ApplicationService>(remoteQualifier),
        )
}
