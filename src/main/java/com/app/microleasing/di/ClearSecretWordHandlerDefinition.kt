package com.app.microleasing.di

import app.api.impl.ClearSecretWordHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ClearSecretWordHandlerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * ClearSecretWordHandler takes mobileApi by type, and a missing binding throws at this point.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ClearSecretWordHandler(
            mobileApi = scope.get(),
        )
}
