/*
 * Koin definition that builds a SignOrderHandler around the one dependency the scope resolves by
 * its constructor type.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.SignOrderHandler

object SignOrderHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return SignOrderHandler(scope.get())
    }

}
