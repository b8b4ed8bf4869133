/*
 * Creates a SecretWordSubmitter for Koin and passes as api the scope's unqualified binding for
 * that parameter type, which must already be registered.
 */
package com.app.microleasing.di

import app.api.impl.SecretWordSubmitter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object SecretWordSubmitterDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SecretWordSubmitter(
            api = scope.get(),
        )
}
