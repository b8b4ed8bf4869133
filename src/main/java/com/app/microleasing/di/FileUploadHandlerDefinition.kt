/*
 * Koin definition function that builds a FileUploadHandler and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.FileUploadHandler

object FileUploadHandlerDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Each of the two arguments is resolved from the scope by the type its constructor
        // parameter expects.
        return FileUploadHandler(
                scope.get(),
                scope.get()
                )
    }

}
