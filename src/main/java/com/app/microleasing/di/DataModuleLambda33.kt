package com.app.microleasing.di

import app.api.impl.MsiRequestHandler
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda33 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * MsiRequestHandler is created only once a binding for the type of mobileApi resolves.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        MsiRequestHandler(
            mobileApi = scope.get(),
        )
}
