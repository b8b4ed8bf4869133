package com.app.microleasing.di

import app.api.impl.ContractCache
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda32 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * ContractCache gets mobileApi from the scope, and resolution fails if that type is unbound.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        ContractCache(
            mobileApi = scope.get(),
        )
}
