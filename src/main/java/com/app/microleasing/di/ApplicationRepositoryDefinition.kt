/*
 * Builds an ApplicationRepositoryImpl for Koin by resolving two ApplicationService instances from
 * the scope, one under localQualifier and one under remoteQualifier.
 */
package com.app.microleasing.di

import api.ApplicationService
import com.app.microleasing.data.repository.ApplicationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ApplicationRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each lookup throws if no ApplicationService is bound under that qualifier.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ApplicationRepositoryImpl(
            localDataSource = scope.get<ApplicationService>(localQualifier),
            remoteDataSource = scope.get<ApplicationService>(remoteQualifier),
        )
}
