package com.app.microleasing.di

import app.api.impl.SecretWordHandler
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda36 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * SecretWordHandler needs the type of mobileApi bound in this scope before it can be built.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        SecretWordHandler(
            mobileApi = scope.get(),
        )
}
