/*
 * Creates a DataSourcePair holding two ServiceMarker instances from the Koin scope, with the
 * localQualifier one first and the remoteQualifier one second.
 */
package com.app.microleasing.di

import api.ServiceMarker
import app.repository.DataSourcePair
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataSourcePairDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        DataSourcePair(
            scope.get<ServiceMarker>(localQualifier),
            scope.get<ServiceMarker>(remoteQualifier),
        )
}
