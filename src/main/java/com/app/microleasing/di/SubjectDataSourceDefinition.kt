/*
 * Builds a SubjectDataSource whose api comes from the Koin scope by type with no qualifier, so the
 * lookup throws when nothing is bound.
 */
package com.app.microleasing.di

import app.cache.store.SubjectDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object SubjectDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SubjectDataSource(
            api = scope.get(),
        )
}
