/*
 * Koin definition function that creates an OrderSmsHandler from one dependency resolved from the
 * scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.OrderSmsHandler

object OrderSmsHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return OrderSmsHandler(scope.get())
    }

}
