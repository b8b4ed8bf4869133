/*
 * Builds a RegistrationHandler for Koin and passes the unqualified MobileApi from the scope as its
 * api argument.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.RegistrationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegistrationHandlerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = RegistrationHandler(api = scope.get<MobileApi>())
}
