/*
 * Koin definition function that builds a DeleteOrderFileHandler from one dependency resolved from
 * the scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.DeleteOrderFileHandler

object DeleteOrderFileHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return DeleteOrderFileHandler(scope.get())
    }

}
