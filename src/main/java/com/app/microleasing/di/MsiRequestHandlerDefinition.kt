/*
 * Creates an MsiRequestHandler for Koin and fills its api parameter with the scope's unqualified
 * binding for that type; a missing binding throws.
 */
package com.app.microleasing.di

import app.api.impl.MsiRequestHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object MsiRequestHandlerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        MsiRequestHandler(
            api = scope.get(),
        )
}
