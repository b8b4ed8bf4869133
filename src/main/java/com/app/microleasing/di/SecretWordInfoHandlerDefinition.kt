package com.app.microleasing.di

import app.api.impl.SecretWordInfoHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object SecretWordInfoHandlerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * SecretWordInfoHandler resolves mobileApi from the scope, and Koin throws if it is absent.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SecretWordInfoHandler(
            mobileApi = scope.get(),
        )
}
