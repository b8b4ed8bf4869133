/*
 * Builds CarMarkRepositoryImpl from the CarMarkService bound under the remote qualifier; an
 * unqualified or local CarMarkService binding would not satisfy this lookup.
 */
package com.app.microleasing.di

import api.CarMarkService
import app.repository.CarMarkRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarMarkRepositoryDefinition : Function2<Scope, ParametersHolder, CarMarkRepositoryImpl> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): CarMarkRepositoryImpl {
        val carMarkService = p1.get<CarMarkService>(
            qualifier = remoteQualifier
        )
        return CarMarkRepositoryImpl(
            carMarkService
        )
    }
}
