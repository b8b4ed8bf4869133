package com.app.microleasing.di

import app.api.impl.ApiSecretWordChangeDataSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda35 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * The parameter here is named api, but it is still resolved by type alone.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ApiSecretWordChangeDataSource(
            api = scope.get(),
        )
}
