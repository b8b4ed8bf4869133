/*
 * Builds a SecretWordHandler whose api parameter is resolved from the Koin scope by type with no
 * qualifier; resolution throws if nothing is bound.
 */
package com.app.microleasing.di

import app.api.impl.SecretWordHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object SecretWordHandlerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SecretWordHandler(
            api = scope.get(),
        )
}
