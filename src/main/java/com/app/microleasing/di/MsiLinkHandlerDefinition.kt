package com.app.microleasing.di

import app.api.impl.MsiLinkHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object MsiLinkHandlerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * MsiLinkHandler gets mobileApi from the scope, and resolution fails if that type is unbound.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        MsiLinkHandler(
            mobileApi = scope.get(),
        )
}
