/*
 * Creates a ContractRepositoryImpl for Koin, with localDataSource and remoteDataSource each
 * resolved from the scope as a ContractService.
 */
package com.app.microleasing.di

import api.ContractService
import com.app.microleasing.data.repository.ContractRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ContractRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the qualifier tells the two lookups apart, so bindings under both localQualifier and
     * remoteQualifier must exist.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ContractRepositoryImpl(
            localDataSource = scope.get<ContractService>(localQualifier),
            remoteDataSource = scope.get<ContractService>(remoteQualifier),
        )
}
