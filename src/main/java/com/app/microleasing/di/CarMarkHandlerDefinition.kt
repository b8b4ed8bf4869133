/*
 * Koin definition function that creates a CarMarkHandler from one dependency resolved from the
 * scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.CarMarkHandler

object CarMarkHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return CarMarkHandler(scope.get())
    }

}
