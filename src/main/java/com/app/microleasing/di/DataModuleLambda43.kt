package com.app.microleasing.di

import api.ContractService
import com.app.microleasing.data.repository.ContractRepositoryImpl
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda43 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * ContractService is bound twice under different qualifiers, and arguments resolve in order,
     * local first.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ContractRepositoryImpl(
            local = scope.get<ContractService>(localQualifier),
            remote = scope.get<ContractService>(remoteQualifier),
        )
}
