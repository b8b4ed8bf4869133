/*
 * Builds an OrderHandler for Koin and hands it the unqualified MobileApi from the scope as the
 * named mobileApi argument.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.OrderHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderHandlerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = OrderHandler(mobileApi = scope.get<MobileApi>())
}
