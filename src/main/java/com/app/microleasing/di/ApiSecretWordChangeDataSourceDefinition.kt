/*
 * Koin definition that builds an ApiSecretWordChangeDataSource. It takes the one constructor
 * argument from the scope by its inferred type and leaves the passed parameters unused.
 */
package com.app.microleasing.di

import app.api.impl.ApiSecretWordChangeDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ApiSecretWordChangeDataSourceDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ApiSecretWordChangeDataSource(
            scope.get(),
        )
}
