package com.app.microleasing.di

import app.cache.store.UserStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda27 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * UserStore depends on whatever is bound for the type of mobileApi in the current scope.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        UserStore(
            mobileApi = scope.get(),
        )
}
