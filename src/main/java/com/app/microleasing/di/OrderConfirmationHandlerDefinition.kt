/*
 * Koin definition function that builds an OrderConfirmationHandler from one dependency resolved
 * from the scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.OrderConfirmationHandler

object OrderConfirmationHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return OrderConfirmationHandler(scope.get())
    }

}
