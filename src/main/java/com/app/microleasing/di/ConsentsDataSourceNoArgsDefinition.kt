/*
 * Koin definition that creates a ConsentsDataSource with no arguments, ignoring both the scope and
 * the passed parameters.
 */
package com.app.microleasing.di

import app.cache.store.ConsentsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentsDataSourceNoArgsDefinition : Function2<Scope, ParametersHolder, ConsentsDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ConsentsDataSource {
        return ConsentsDataSource()
    }
}
