/*
 * Builds an InsurerRepositoryImpl from two InsurerService instances resolved from the Koin scope.
 */
package com.app.microleasing.di

import api.InsurerService
import app.repository.InsurerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object InsurerRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are positional: the localQualifier service is passed first and the
     * remoteQualifier service second, so swapping them changes which source each parameter
     * receives.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        InsurerRepositoryImpl(
            scope.get<InsurerService>(localQualifier),
            scope.get<InsurerService>(remoteQualifier),
        )
}
